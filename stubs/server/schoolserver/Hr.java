/*
 * Part of the school server stand-in: HR for teachers (my report, salary structure, requisitions,
 * leave request).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

class Hr {

    static void register(SchoolServer s) {
        s.route("empMyReport.php", r -> {
            JsonObject user = s.user(r.get("username"));
            Multipart.Upload file = r.files.get("file");
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            if (SchoolServer.blank(r.get("report_title")) || SchoolServer.blank(r.get("date")) || file == null) {
                return SchoolServer.error("Please enter the title, the date and the file");
            }
            JsonObject report = new JsonObject();
            report.addProperty("username", user.get("email").getAsString());
            report.addProperty("report_title", r.get("report_title"));
            report.addProperty("date", r.get("date"));
            report.addProperty("file_name", file.fileName);
            report.addProperty("file", Base64.getEncoder().encodeToString(file.bytes));
            s.list("hr_reports").add(report);
            return message("Report saved");
        });
        s.route("teacherSalaryStructure.php", r -> {
            JsonObject user = s.user(r.get("username"));
            JsonElement heads = user == null ? null : s.data.getAsJsonObject("salary_structures").get(user.get("id").getAsString());
            if (heads == null) {
                return SchoolServer.error("No salary structure for this user");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("salary_structure", heads);
            return reply;
        });
        s.route("empRequisition.php", "insert_requisition", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            if (SchoolServer.blank(r.get("item")) || !String.valueOf(r.get("quantity")).matches("[1-9][0-9]*")) {
                return SchoolServer.error("Please enter the item and its quantity");
            }
            JsonObject requisition = new JsonObject();
            requisition.addProperty("username", user.get("email").getAsString());
            requisition.addProperty("item", r.get("item"));
            requisition.addProperty("quantity", r.get("quantity"));
            requisition.addProperty("status", "Pending");
            s.list("requisitions").add(requisition);
            return message("Requisition submitted");
        });
        s.route("empRequisition.php", "view_requisition", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("requisitions")) {
                if (e.getAsJsonObject().get("username").getAsString().equals(user.get("email").getAsString())) {
                    mine.add(e);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("requisitions", mine);
            return reply;
        });
        s.route("teacher_leave.php", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            String from = r.get("from_date");
            String to = r.get("to_date");
            if (SchoolServer.blank(r.get("reason")) || SchoolServer.blank(from) || SchoolServer.blank(to)) {
                return SchoolServer.error("Please enter the reason and both dates");
            }
            // Dates come as yyyy-MM-dd, so their text order is their time order.
            if (from.compareTo(to) > 0) {
                return SchoolServer.error("The leave cannot end before it starts");
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("username", user.get("email").getAsString());
            leave.addProperty("reason", r.get("reason"));
            leave.addProperty("from_date", from);
            leave.addProperty("to_date", to);
            leave.addProperty("status", "Pending");
            s.list("teacher_leaves").add(leave);
            return message("Leave request sent");
        });
    }

    private static JsonObject message(String text) {
        JsonObject reply = SchoolServer.reply(true);
        reply.addProperty("message", text);
        return reply;
    }
}
