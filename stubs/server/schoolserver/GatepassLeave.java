/*
 * Part of the school server stand-in: a student's gatepass requests and leaves (leave.php, by tag).
 * A parent applies and sees them for the child in the branch the request names.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class GatepassLeave {

    static void register(SchoolServer s) {
        s.route("leave.php", "apply_gatepass", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            if (SchoolServer.blank(r.get("reason"))) {
                return SchoolServer.error("Please give the reason for the gatepass");
            }
            if (date(r.get("gatepass_date")) == null || !time(r.get("out_time")) || !time(r.get("in_time"))
                    || r.get("in_time").compareTo(r.get("out_time")) <= 0) {
                return SchoolServer.error("Please give the date as yyyy-MM-dd and an out time before the in time as HH:mm");
            }
            JsonObject gatepass = entry(student, r, "gatepass_date", "out_time", "in_time", "reason");
            s.list("gatepasses").add(gatepass);
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("message", "Gatepass request sent for " + r.get("gatepass_date"));
            return reply;
        });
        s.route("leave.php", "view_gatepass", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("gatepass_requests", of(s.list("gatepasses"), student));
            return reply;
        });
        s.route("leave.php", "apply_student_leave", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            if (SchoolServer.blank(r.get("reason"))) {
                return SchoolServer.error("Please give the reason for the leave");
            }
            Date from = date(r.get("from_date"));
            Date to = date(r.get("to_date"));
            if (from == null || to == null || to.before(from)) {
                return SchoolServer.error("Please give the dates as yyyy-MM-dd, the to date not before the from date");
            }
            s.list("student_leaves").add(entry(student, r, "from_date", "to_date", "reason"));
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("message", "Leave applied from " + r.get("from_date") + " to " + r.get("to_date"));
            return reply;
        });
        s.route("leave.php", "view_student_leave", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student found for this user and branch");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("leaves", of(s.list("student_leaves"), student));
            return reply;
        });
    }

    /** A new request of the student with the given fields, pending until the school decides. */
    private static JsonObject entry(JsonObject student, SchoolServer.Request r, String... keys) {
        JsonObject o = new JsonObject();
        o.add("admission_no", student.get("id"));
        o.addProperty("applied_by", r.get("username"));
        for (String key : keys) {
            o.addProperty(key, r.get(key).trim());
        }
        o.addProperty("status", "Pending");
        return o;
    }

    private static JsonArray of(JsonArray all, JsonObject student) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("admission_no").equals(student.get("id"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    private static Date date(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return text == null || !text.matches("\\d{4}-\\d{2}-\\d{2}") ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean time(String text) {
        return text != null && text.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }
}
