/*
 * Part of the school server stand-in: the timetables (seed key "timetables": one entry per class
 * of a branch, with its students and its periods by day; a period names its teacher by user id).
 * A student gets their class's week, a teacher the periods they teach in every class of the branch.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class Timetable {

    static final List<String> WEEK = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday");

    static void register(SchoolServer s) {
        s.route("studentclgtimetable.php", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            for (JsonElement e : s.list("timetables")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.getAsJsonArray("students").contains(student.get("id"))) {
                    continue;
                }
                if (c.getAsJsonArray("days").size() == 0) {
                    return SchoolServer.error("No timetable has been set for " + c.get("class_name").getAsString());
                }
                JsonArray week = new JsonArray();
                for (JsonElement d : c.getAsJsonArray("days")) {
                    JsonArray detail = new JsonArray();
                    for (JsonElement p : d.getAsJsonObject().getAsJsonArray("periods")) {
                        JsonObject row = period(p.getAsJsonObject());
                        JsonObject teacher = s.userById(p.getAsJsonObject().get("teacher").getAsString());
                        row.addProperty("teacher", teacher.get("first_name").getAsString() + " " + teacher.get("last_name").getAsString());
                        detail.add(row);
                    }
                    week.add(day(d.getAsJsonObject().get("day").getAsString(), detail));
                }
                JsonObject reply = SchoolServer.reply(true);
                reply.add("student_timetable", week);
                return reply;
            }
            return SchoolServer.error("The student is in no class");
        });
        s.route("teacherTimetable.php", r -> {
            JsonObject teacher = s.user(r.get("username"));
            if (teacher == null || !teacher.get("group_name").getAsString().equals("Teacher")) {
                return SchoolServer.error("No teacher with this user name");
            }
            JsonArray week = new JsonArray();
            for (String name : WEEK) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : s.list("timetables")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                        continue;
                    }
                    for (JsonElement d : c.getAsJsonArray("days")) {
                        if (!d.getAsJsonObject().get("day").getAsString().equals(name)) {
                            continue;
                        }
                        for (JsonElement p : d.getAsJsonObject().getAsJsonArray("periods")) {
                            if (p.getAsJsonObject().get("teacher").getAsString().equals(teacher.get("id").getAsString())) {
                                JsonObject row = period(p.getAsJsonObject());
                                row.add("class_name", c.get("class_name"));
                                rows.add(row);
                            }
                        }
                    }
                }
                if (!rows.isEmpty()) {
                    rows.sort(Comparator.comparingInt(o -> o.get("period").getAsInt()));
                    JsonArray detail = new JsonArray();
                    rows.forEach(detail::add);
                    week.add(day(name, detail));
                }
            }
            if (week.size() == 0) {
                return SchoolServer.error("No periods are set for this teacher");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("tt", week);
            return reply;
        });
    }

    private static JsonObject period(JsonObject p) {
        JsonObject row = new JsonObject();
        row.add("period", p.get("period"));
        row.add("time", p.get("time"));
        row.add("subject", p.get("subject"));
        return row;
    }

    private static JsonObject day(String day, JsonArray detail) {
        JsonObject name = new JsonObject();
        name.addProperty("day", day);
        JsonObject o = new JsonObject();
        o.add("name", name);
        o.add("detail", detail);
        return o;
    }
}
