/*
 * Part of the school server stand-in: the library (categories, books of a category with their
 * copies, book requests that take a copy and show in the user's log).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class Library {

    static void register(SchoolServer s) {
        s.route("library.php", "book_category", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No user with this user name");
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("categories", library(s).get("categories"));
            return reply;
        });
        s.route("library.php", "book_list", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No user with this user name");
            }
            JsonArray books = new JsonArray();
            for (JsonElement e : library(s).getAsJsonArray("books")) {
                if (e.getAsJsonObject().get("category_id").getAsString().equals(r.get("category_id"))) {
                    books.add(e);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("books", books);
            return reply;
        });
        s.route("library.php", "book_request", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            JsonObject book = null;
            for (JsonElement e : library(s).getAsJsonArray("books")) {
                if (e.getAsJsonObject().get("book_id").getAsString().equals(r.get("book_id"))) {
                    book = e.getAsJsonObject();
                }
            }
            if (book == null) {
                return SchoolServer.error("No book with this id");
            }
            int available = book.get("books_available").getAsInt();
            if (available < 1) {
                return SchoolServer.error("No copy of this book is available");
            }
            book.addProperty("books_available", String.valueOf(available - 1));
            JsonObject log = new JsonObject();
            log.add("username", user.get("email"));
            log.add("book_id", book.get("book_id"));
            log.add("book_name", book.get("name"));
            log.addProperty("request_date", LocalDate.now().toString());
            log.addProperty("status", "Requested");
            library(s).getAsJsonArray("logs").add(log);
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("message", "Book requested");
            return reply;
        });
        s.route("library.php", "my_log", r -> {
            JsonObject user = s.user(r.get("username"));
            if (user == null) {
                return SchoolServer.error("No user with this user name");
            }
            JsonArray logs = new JsonArray();
            for (JsonElement e : library(s).getAsJsonArray("logs")) {
                if (e.getAsJsonObject().get("username").equals(user.get("email"))) {
                    logs.add(e);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("logs", logs);
            return reply;
        });
    }

    private static JsonObject library(SchoolServer s) {
        return s.data.getAsJsonObject("library");
    }
}
