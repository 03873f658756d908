/*
 * Part of the school server stand-in: transfer certificate applications (userGeneratePin.php,
 * tags "TransferCertificateList" and "transfer_certi").
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class TransferCertificates {

    /** What an application must carry besides the user. */
    static final String[] REQUIRED = {"tc_date", "fees_pay_types", "account_number", "bank_name", "account_holder_name",
            "relatioship_to_student", "contact_no", "guardian_name", "guardian_permanent_address",
            "great_experience_feedback", "playschool_level_feedback", "nursery_level_feedback", "jkg_level_feedback",
            "skg_level_feedback", "admission_front_office_services_feedback", "cashier_services_feedback",
            "id_passport_image_path", "guardian_signature_image_path", "comment", "reason_for_leaving", "flagbit"};

    static void register(SchoolServer s) {
        // The user's applications as a top-level list; one element with success "0" when there is none.
        s.route("userGeneratePin.php", "TransferCertificateList", r -> {
            JsonObject user = s.user(r.get("userName"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("transfer_certificates")) {
                JsonObject tc = e.getAsJsonObject();
                if (user != null && tc.get("user_name").getAsString().equalsIgnoreCase(user.get("email").getAsString())) {
                    list.add(status(s, user, tc));
                }
            }
            if (list.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("success", "0");
                none.addProperty("message", user == null ? "Unknown user" : "No application");
                list.add(none);
            }
            return list;
        });
        s.route("userGeneratePin.php", "transfer_certi", r -> {
            JsonObject user = s.user(r.get("userName"));
            if (user == null || !user.get("group_name").getAsString().equals("Student")) {
                return SchoolServer.error("Only a student can apply for a transfer certificate");
            }
            for (String key : REQUIRED) {
                if (SchoolServer.blank(r.get(key))) {
                    return SchoolServer.error("Missing " + key);
                }
            }
            if (!s.data.getAsJsonObject("tc_fee_pay_types").has(r.get("fees_pay_types"))) {
                return SchoolServer.error("Unknown fee type");
            }
            JsonObject tc = r.json.deepCopy();
            tc.remove("tag");
            tc.remove("userName");
            tc.addProperty("user_name", user.get("email").getAsString());
            tc.addProperty("remarks", "");
            s.list("transfer_certificates").add(tc);
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("message", "Your transfer certificate application has been submitted");
            return reply;
        });
    }

    private static JsonObject status(SchoolServer s, JsonObject user, JsonObject tc) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.add("school_admission_no", user.get("id"));
        o.addProperty("student_name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        JsonObject course = s.courseOf(user.get("id"));
        if (course != null) {
            o.add("course_name", course.get("course"));
            o.add("batch_name", course.get("batch"));
        }
        o.add("tc_date", tc.get("tc_date"));
        o.add("fees_pay_types_message", s.data.getAsJsonObject("tc_fee_pay_types").get(tc.get("fees_pay_types").getAsString()));
        o.add("flagbit", tc.get("flagbit"));
        o.add("flagbitmessage", s.data.getAsJsonObject("tc_flags").get(tc.get("flagbit").getAsString()));
        o.add("remarks", tc.get("remarks"));
        return o;
    }
}
