/*
 * Part of the school server stand-in: course subjects (seed key "courses": one entry per course
 * of a branch, with its batch, its students and its subjects).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Course {

    static void register(SchoolServer s) {
        s.route("subjectDetails.php", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            JsonArray entries = new JsonArray();
            for (JsonElement e : s.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.getAsJsonArray("students").contains(student.get("id"))) {
                    continue;
                }
                JsonArray subjects = new JsonArray();
                for (JsonElement name : c.getAsJsonArray("subjects")) {
                    JsonObject subject = new JsonObject();
                    subject.add("subject_name", name);
                    subjects.add(subject);
                }
                JsonObject entry = new JsonObject();
                entry.add("course", c.get("course"));
                entry.add("batch", c.get("batch"));
                entry.addProperty("student_name", student.get("first_name").getAsString() + " " + student.get("last_name").getAsString());
                entry.add("subject", subjects);
                entries.add(entry);
            }
            if (entries.size() == 0) {
                return SchoolServer.error("The student is in no course");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("subjects", entries);
            return reply;
        });
    }
}
