/*
 * Part of the school server stand-in: homework. A student reads the homework of their class (the
 * course that lists them), a teacher the homework they assigned; attachments are files under
 * stubs/files, given as URLs under the instUrl the app sends.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class Homework {

    static void register(SchoolServer s) {
        s.route("homework.php", "homework", r -> {
            JsonObject student = s.user(r.get("username"));
            if (student == null || !student.get("group_name").getAsString().equals("Student")) {
                return SchoolServer.error("Only a student reads their homework");
            }
            JsonObject classOf = s.courseOf(student.get("id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("homework")) {
                JsonObject hw = e.getAsJsonObject();
                if (classOf != null && hw.get("class_name").equals(classOf.get("course"))
                        && hw.get("branch_id").equals(classOf.get("branch_id"))) {
                    list.add(row(hw, r));
                }
            }
            return reply(list);
        });
        s.route("teacher_homework_assign.php", "view_homework", r -> {
            JsonObject teacher = s.user(r.get("username"));
            if (teacher == null || !teacher.get("group_name").getAsString().equals("Teacher")) {
                return SchoolServer.error("Only a teacher reads the homework they assigned");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("homework")) {
                if (e.getAsJsonObject().get("teacher").equals(teacher.get("email"))) {
                    list.add(row(e.getAsJsonObject(), r));
                }
            }
            return reply(list);
        });
    }

    private static JsonObject row(JsonObject hw, SchoolServer.Request r) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"class_name", "subject", "homework_date", "description"}) {
            row.add(key, hw.get(key));
        }
        String file = hw.get("attachment").getAsString();
        row.add("attachment", new JsonPrimitive(file.isEmpty() ? "" : r.get("instUrl") + file));
        return row;
    }

    private static JsonObject reply(JsonArray list) {
        JsonObject reply = SchoolServer.reply(true);
        reply.add("homework_list", list);
        return reply;
    }
}
