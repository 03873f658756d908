/*
 * Part of the school server stand-in: the student's bus route and stops, the bus's position on a
 * journey (it moves one stop along the route at each call), and the tracking subscription (state,
 * fee, and new pending subscriptions that the payment page is opened for).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Transport {

    static void register(SchoolServer s) {
        JsonObject transport = s.data.getAsJsonObject("transport");
        s.route("esh/plugins/APIS/currentroutelist.php", "stop_route_list", r -> {
            JsonObject route = route(s, student(s, r));
            if (route == null) {
                return SchoolServer.error("No bus route for this student");
            }
            JsonArray stops = route.getAsJsonArray("stops").deepCopy();
            for (JsonElement stop : stops) {
                stop.getAsJsonObject().add("journey_id", route.get("journey_id"));
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("route_list", stops);
            return reply;
        });
        s.route("esh/plugins/APIS/currentroutelist.php", "current_location", r -> {
            JsonObject student = student(s, r);
            JsonObject route = route(s, student);
            if (route == null || !route.get("journey_id").getAsString().equals(r.get("journey_id"))) {
                return SchoolServer.error("No such journey for this student");
            }
            if (subscription(transport, student, "paid") == null) {
                return SchoolServer.error("Bus tracking is not subscribed");
            }
            int at = route.has("bus_at") ? route.get("bus_at").getAsInt() : 0;
            JsonObject stop = route.getAsJsonArray("stops").get(at).getAsJsonObject();
            JsonObject location = new JsonObject();
            location.add("latitude", stop.get("latitude"));
            location.add("longitude", stop.get("longitude"));
            route.add("bus", location);
            route.addProperty("bus_at", (at + 1) % route.getAsJsonArray("stops").size());
            JsonObject reply = SchoolServer.reply(true);
            reply.add("location", location);
            return reply;
        });
        s.route("esh/plugins/APIS/etracki_payment.php", "etracki_details", r -> {
            JsonObject student = student(s, r);
            if (student == null) {
                return SchoolServer.error("No such student");
            }
            JsonObject details = new JsonObject();
            details.add("etracki_fees", transport.getAsJsonObject("fees").get(student.get("branch_id").getAsString()));
            details.addProperty("etracki_status", subscription(transport, student, "paid") == null ? "0" : "1");
            JsonObject reply = SchoolServer.reply(true);
            reply.add("details", details);
            return reply;
        });
        s.route("esh/plugins/APIS/etracki_payment.php", "etracki_pay", r -> {
            JsonObject student = student(s, r);
            if (student == null || !student.get("dbname").getAsString().equals(r.get("dbname"))) {
                return SchoolServer.error("No such student");
            }
            JsonElement fee = transport.getAsJsonObject("fees").get(student.get("branch_id").getAsString());
            if (!fee.getAsString().equals(r.get("amount"))) {
                return SchoolServer.error("The amount is not the tracking fee");
            }
            JsonObject subscription = new JsonObject();
            subscription.add("admission_no", student.get("id"));
            subscription.addProperty("txnid", "TRK" + (1000 + transport.getAsJsonArray("subscriptions").size()));
            subscription.add("amount", fee);
            subscription.addProperty("status", "pending");
            transport.getAsJsonArray("subscriptions").add(subscription);
            JsonObject response = new JsonObject();
            response.add("student_id", student.get("id"));
            response.add("txnid", subscription.get("txnid"));
            JsonObject reply = SchoolServer.reply(true);
            reply.add("response", response);
            return reply;
        });
    }

    /** The student a request names: the app sends the user name as admission_no, with its branch. */
    static JsonObject student(SchoolServer s, SchoolServer.Request r) {
        JsonObject user = s.user(r.get("admission_no"));
        if (user == null || !user.get("group_name").getAsString().equals("Student")
                || !user.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
            return null;
        }
        return user;
    }

    /** The student's bus route, or null. */
    static JsonObject route(SchoolServer s, JsonObject student) {
        if (student != null) {
            for (JsonElement e : s.data.getAsJsonObject("transport").getAsJsonArray("routes")) {
                if (e.getAsJsonObject().getAsJsonArray("students").contains(student.get("id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The student's subscription in this state, or null. */
    static JsonObject subscription(JsonObject transport, JsonObject student, String status) {
        for (JsonElement e : transport.getAsJsonArray("subscriptions")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("admission_no").equals(student.get("id")) && sub.get("status").getAsString().equals(status)) {
                return sub;
            }
        }
        return null;
    }
}
