/*
 * Part of the school server stand-in: sign-in, password reset and change, and the module list.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

class Auth {

    static void register(SchoolServer s) {
        s.route("auth.php", r -> {
            JsonObject user = s.signIn(r.get("Username"), r.get("Password"));
            if (user == null) {
                return SchoolServer.error("Invalid user name or password");
            }
            JsonObject reply = SchoolServer.reply(true);
            JsonObject copy = user.deepCopy();
            copy.remove("children");
            reply.add("user", copy);
            if (user.has("children")) {
                JsonArray children = new JsonArray();
                for (JsonElement id : user.getAsJsonArray("children")) {
                    JsonObject child = s.student(id.getAsString());
                    JsonObject c = new JsonObject();
                    c.add("admission_no", child.get("id"));
                    c.add("first_name", child.get("first_name"));
                    c.add("last_name", child.get("last_name"));
                    c.add("branch_id", child.get("branch_id"));
                    c.add("opyear", child.get("cyear"));
                    children.add(c);
                }
                reply.add("child_user", children);
            }
            return reply;
        });
        s.route("change_pass.php", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            String password = UUID.randomUUID().toString().substring(0, 8);
            user.addProperty("password", password);
            // A real server mails the new password; this one writes the mail to its console.
            System.out.println("MAIL to " + user.get("email").getAsString() + ": your new password is " + password);
            return SchoolServer.reply(true);
        });
        s.route("force_password.php", r -> {
            JsonObject user = s.signIn(r.get("username"), r.get("password"));
            if (user == null) {
                return SchoolServer.error("Current password is wrong");
            }
            user.addProperty("password", r.get("newpassword"));
            user.addProperty("force_password", "1");
            return SchoolServer.reply(true);
        });
        s.route("esh/plugins/APIS/moduleapi.php", r -> {
            JsonObject user = s.signIn(r.get("username"), r.get("pass"));
            if (user == null) {
                return SchoolServer.error("Invalid user name or password");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("modules", s.data.get("modules"));
            return reply;
        });
    }
}
