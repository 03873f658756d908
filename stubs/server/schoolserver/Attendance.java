/*
 * Part of the school server stand-in: attendance. A teacher reads their own classes (batches,
 * sections and subjects; for a college departments, lectures and semesters) and students, and
 * submits who was present; a student reads their attendance from what teachers submitted.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class Attendance {

    /** The fields that tell one taking of attendance from another, besides the day. */
    private static final String[] KEYS = {"course_id", "batch_id", "section_id", "subject_id", "dept_id", "semester_id"};

    static void register(SchoolServer s) {
        s.route("teachersclattendance.php", r -> teacher(s, r));
        s.route("teacherclgattendance.php", r -> teacher(s, r));
        s.route("attendance.php", r -> student(s, r));
    }

    private static Object teacher(SchoolServer s, SchoolServer.Request r) {
        JsonObject user = s.user(r.get("username"));
        if (user == null || !user.get("group_name").getAsString().equals("Teacher")) {
            return SchoolServer.error("Only a teacher takes attendance");
        }
        String teacher = user.get("email").getAsString();
        JsonObject reply = SchoolServer.reply(true);
        if ("attendance".equals(r.tag())) {
            JsonArray courses = new JsonArray();
            for (JsonElement e : s.list("attendance_classes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("teacher").getAsString().equals(teacher)) {
                    JsonObject course = new JsonObject();
                    course.add("course_id", c.get("course_id"));
                    course.add("course_name", c.get("course_name"));
                    courses.add(course);
                }
            }
            reply.add("teachercourse", courses);
            return reply;
        }
        JsonObject c = course(s, teacher, r.get("course_id"));
        if (c == null) {
            return refuse(r, "Not one of your classes");
        }
        if ("get_batch".equals(r.tag())) {
            reply.add("teacherbatch", c.get("batches"));
            return reply;
        }
        if (find(c.getAsJsonArray("batches"), "batch_id", r.get("batch_id")) == null) {
            return refuse(r, "No such batch in this class");
        }
        switch (String.valueOf(r.tag())) {
            case "get_department":
                reply.add("teacherdept", c.get("departments"));
                reply.add("lecture", c.get("lectures"));
                return reply;
            case "get_semester":
                reply.add("teachersemester", c.get("semesters"));
                return reply;
            case "get_subject":
                reply.add("section", c.get("sections"));
                reply.add("teachersubject", c.get("subjects"));
                return reply;
            case "get_student":
                JsonArray students = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("students")) {
                    JsonObject u = s.student(e.getAsJsonObject().get("admission_no").getAsString());
                    JsonObject student = e.getAsJsonObject().deepCopy();
                    student.add("first_name", u.get("first_name"));
                    student.add("last_name", u.get("last_name"));
                    student.addProperty("check", false);
                    students.add(student);
                }
                reply.addProperty("flag", taken(s, r) == null ? "False" : "True");
                reply.add("student_list", students);
                return reply;
            case "teachersubmitattendance":
                return submit(s, r, teacher, c);
            default:
                return null;
        }
    }

    /** Refuses a class that is not the teacher's, except that get_student answers it as an empty class. */
    private static Object refuse(SchoolServer.Request r, String error) {
        if (!"get_student".equals(r.tag())) {
            return SchoolServer.error(error);
        }
        JsonObject reply = SchoolServer.reply(true);
        reply.addProperty("flag", "False");
        reply.add("student_list", new JsonArray());
        return reply;
    }

    /** Stores who was present (a student sent with check true) and who was absent. */
    private static Object submit(SchoolServer s, SchoolServer.Request r, String teacher, JsonObject c) {
        String day = day(r.get("date"));
        JsonArray sent = r.json.getAsJsonArray("students");
        if (day == null || sent == null) {
            return SchoolServer.error("Date or students missing");
        }
        JsonArray present = new JsonArray();
        JsonArray absent = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject student = e.getAsJsonObject();
            String id = student.get("admission_no").getAsString();
            if (find(c.getAsJsonArray("students"), "admission_no", id) != null) {
                (student.get("check").getAsBoolean() ? present : absent).add(id);
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("teacher", teacher);
        for (String key : KEYS) {
            record.addProperty(key, r.get(key));
        }
        record.addProperty("date", day);
        record.add("present", present);
        record.add("absent", absent);
        s.list("attendance_taken").remove(taken(s, r));
        s.list("attendance_taken").add(record);
        JsonObject reply = SchoolServer.reply(true);
        reply.addProperty("alert", "Attendance submitted for " + present.size() + " present and " + absent.size() + " absent");
        return reply;
    }

    /** The student's attendance, one row for each taking that named them, oldest first. */
    private static Object student(SchoolServer s, SchoolServer.Request r) {
        JsonObject user = s.user(r.get("username"));
        if (user == null || !user.get("group_name").getAsString().equals("Student")) {
            return SchoolServer.error("No student with this user name");
        }
        String id = user.get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        int present = 0;
        for (JsonElement e : s.list("attendance_taken")) {
            JsonObject record = e.getAsJsonObject();
            boolean here = record.getAsJsonArray("present").contains(new JsonPrimitive(id));
            if (!here && !record.getAsJsonArray("absent").contains(new JsonPrimitive(id))) {
                continue;
            }
            JsonObject c = course(s, record.get("teacher").getAsString(), record.get("course_id").getAsString());
            JsonObject subject = find(c.getAsJsonArray("subjects"), "subject_id", text(record, "subject_id"));
            JsonObject row = new JsonObject();
            row.add("date", record.get("date"));
            row.add("subject", subject != null ? subject.get("name") : c.get("course_name"));
            row.addProperty("status", here ? "Present" : "Absent");
            rows.add(row);
            present += here ? 1 : 0;
        }
        rows.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        JsonArray attendance = new JsonArray();
        rows.forEach(attendance::add);
        JsonObject reply = SchoolServer.reply(true);
        reply.addProperty("present_count", present);
        reply.addProperty("total_count", rows.size());
        reply.add("attendance", attendance);
        return reply;
    }

    /** The earlier taking of attendance for the same class, subject and day as the request, or null. */
    private static JsonObject taken(SchoolServer s, SchoolServer.Request r) {
        for (JsonElement e : s.list("attendance_taken")) {
            JsonObject record = e.getAsJsonObject();
            boolean same = Objects.equals(text(record, "date"), day(r.get("date")));
            for (String key : KEYS) {
                same &= Objects.equals(text(record, key), r.get(key));
            }
            if (same) {
                return record;
            }
        }
        return null;
    }

    private static JsonObject course(SchoolServer s, String teacher, String courseId) {
        for (JsonElement e : s.list("attendance_classes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("teacher").getAsString().equals(teacher) && c.get("course_id").getAsString().equals(courseId)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** The day of a date sent as "yyyy-MM-dd" or "yyyy-MM-dd hh:mm:ss". */
    private static String day(String date) {
        return date == null || date.length() < 10 ? null : date.substring(0, 10);
    }
}
