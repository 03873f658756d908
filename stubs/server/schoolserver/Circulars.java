/*
 * Part of the school server stand-in: circulars. The list holds the circulars of the branch asked
 * for; the detail gives one circular's description and its attachment, a file under stubs/files
 * given as a URL under the instUrl the app sends.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Circulars {

    static void register(SchoolServer s) {
        s.route("newcircular.php", "circular_list", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No such user");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("circulars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "title", "publish_date", "publish_todate"}) {
                        row.add(key, c.get(key));
                    }
                    list.add(row);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("circular", list);
            return reply;
        });
        s.route("newcircular.php", "circular_detail", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No such user");
            }
            for (JsonElement e : s.list("circulars")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(r.get("circular_id"))
                        && c.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    String file = c.get("file").getAsString();
                    JsonObject detail = new JsonObject();
                    detail.add("discription", c.get("description"));
                    detail.addProperty("cir_file", file.isEmpty() ? "" : r.get("instUrl") + file);
                    JsonObject reply = SchoolServer.reply(true);
                    reply.add("circulardetail", detail);
                    return reply;
                }
            }
            return SchoolServer.error("No such circular");
        });
    }
}
