/*
 * Part of the school server stand-in: the profile of a user (or of a parent's child) and the PIN.
 */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Profile {

    static void register(SchoolServer s) {
        // A parent asks with their own user name, group "Student" and the chosen child's branch.
        s.route("profile.php", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user != null && user.has("children") && "Student".equals(r.get("groupname"))) {
                JsonObject parent = user;
                user = null;
                for (JsonElement id : parent.getAsJsonArray("children")) {
                    JsonObject child = s.student(id.getAsString());
                    if (child.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                        user = child;
                    }
                }
            }
            if (user == null || !user.get("group_name").getAsString().equalsIgnoreCase(r.get("groupname"))
                    || !user.get("branch_id").getAsString().equals(r.get("Branch_id"))
                    || !s.data.getAsJsonObject("profiles").has(user.get("id").getAsString())) {
                return SchoolServer.error("No profile found");
            }
            JsonObject reply = s.data.getAsJsonObject("profiles").getAsJsonObject(user.get("id").getAsString()).deepCopy();
            reply.addProperty("success", 1);
            reply.add("first_name", user.get("first_name"));
            reply.add("last_name", user.get("last_name"));
            reply.add("mobile", user.get("mobile"));
            reply.add("groupname", user.get("group_name"));
            return reply;
        });
        s.route("userGeneratePin.php", "insert_pin", r -> {
            JsonObject user = s.user(r.get("userName"));
            String pin = String.valueOf(r.get("pin"));
            if (user == null || !pin.matches("\\d{4}")) {
                return SchoolServer.error("A PIN has 4 digits");
            }
            s.data.getAsJsonObject("pins").addProperty(user.get("email").getAsString(), pin);
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("message", "PIN saved");
            return reply;
        });
    }
}
