/*
 * Part of the school server stand-in: the hostel (a student's room and partners, free rooms, and
 * requests to book a room, change room or leave, which show in the student's room state).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Hostel {

    static void register(SchoolServer s) {
        s.route("hostel.php", "my_hostel", r -> {
            String id = r.get("admission_no");
            if (s.student(id) == null) {
                return SchoolServer.error("No student with this admission number");
            }
            JsonObject reply = SchoolServer.reply(true);
            JsonObject room = roomOf(s, id);
            if (room != null) {
                reply.add("hostel_name", room.get("hostel_name"));
                reply.add("room_no", room.get("room_no"));
            }
            JsonObject request = pendingRequest(s, id);
            if (request != null) {
                reply.add("request_type", request.get("type"));
                reply.add("request_room_no", request.get("room_no"));
                reply.add("request_status", request.get("status"));
            }
            return reply;
        });
        s.route("hostel.php", "my_hostel_partner", r -> {
            String id = r.get("admission_no");
            JsonObject room = roomOf(s, id);
            if (room == null) {
                return SchoolServer.error("You have no hostel room");
            }
            JsonArray partners = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("residents")) {
                if (!e.getAsJsonObject().get("admission_no").getAsString().equals(id)) {
                    JsonObject partner = new JsonObject();
                    partner.add("name", e.getAsJsonObject().get("name"));
                    partners.add(partner);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("partners", partners);
            return reply;
        });
        s.route("hostel.php", "hostel_rooms", r -> {
            JsonObject student = s.student(r.get("admission_no"));
            if (student == null) {
                return SchoolServer.error("No student with this admission number");
            }
            JsonArray rooms = new JsonArray();
            for (JsonElement e : s.data.getAsJsonObject("hostel").getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (freeRoom(room, student)) {
                    JsonObject offer = new JsonObject();
                    offer.add("room_id", room.get("room_id"));
                    offer.add("hostel_name", room.get("hostel_name"));
                    offer.add("room_no", room.get("room_no"));
                    offer.addProperty("free_beds", String.valueOf(freeBeds(room)));
                    rooms.add(offer);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("rooms", rooms);
            return reply;
        });
        s.route("hostel.php", "book_room", r -> request(s, r, "Book"));
        s.route("hostel.php", "change_room", r -> request(s, r, "Change"));
        s.route("hostel.php", "exit_hostel", r -> request(s, r, "Exit"));
    }

    /** Stores a pending request of this type for the student, after checking it can be made. */
    private static JsonObject request(SchoolServer s, SchoolServer.Request r, String type) {
        String id = r.get("admission_no");
        JsonObject student = s.student(id);
        if (student == null) {
            return SchoolServer.error("No student with this admission number");
        }
        JsonObject current = roomOf(s, id);
        if (type.equals("Book") ? current != null : current == null) {
            return SchoolServer.error(current != null ? "You already have a hostel room" : "You have no hostel room");
        }
        if (pendingRequest(s, id) != null) {
            return SchoolServer.error("You already have a pending hostel request");
        }
        JsonObject room = current;
        if (!type.equals("Exit")) {
            room = null;
            for (JsonElement e : s.data.getAsJsonObject("hostel").getAsJsonArray("rooms")) {
                if (e.getAsJsonObject().get("room_id").getAsString().equals(r.get("room_id")) && freeRoom(e.getAsJsonObject(), student)) {
                    room = e.getAsJsonObject();
                }
            }
            if (room == null) {
                return SchoolServer.error("This room has no free bed");
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("admission_no", id);
        request.addProperty("type", type);
        request.add("room_id", room.get("room_id"));
        request.add("room_no", room.get("room_no"));
        request.addProperty("status", "Pending");
        s.data.getAsJsonObject("hostel").getAsJsonArray("requests").add(request);
        JsonObject reply = SchoolServer.reply(true);
        reply.addProperty("message", "Your request has been sent");
        return reply;
    }

    /** A room of the student's branch, not their own, with a free bed. */
    private static boolean freeRoom(JsonObject room, JsonObject student) {
        return room.get("branch_id").equals(student.get("branch_id")) && freeBeds(room) > 0
                && !lives(room, student.get("id").getAsString());
    }

    private static int freeBeds(JsonObject room) {
        return room.get("beds").getAsInt() - room.getAsJsonArray("residents").size();
    }

    /** Whether the student with this admission number lives in the room. */
    private static boolean lives(JsonObject room, String id) {
        for (JsonElement e : room.getAsJsonArray("residents")) {
            if (e.getAsJsonObject().get("admission_no").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject roomOf(SchoolServer s, String id) {
        for (JsonElement e : s.data.getAsJsonObject("hostel").getAsJsonArray("rooms")) {
            if (lives(e.getAsJsonObject(), id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pendingRequest(SchoolServer s, String id) {
        for (JsonElement e : s.data.getAsJsonObject("hostel").getAsJsonArray("requests")) {
            JsonObject request = e.getAsJsonObject();
            if (request.get("admission_no").getAsString().equals(id) && request.get("status").getAsString().equals("Pending")) {
                return request;
            }
        }
        return null;
    }
}
