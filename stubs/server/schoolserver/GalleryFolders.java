/*
 * Part of the school server stand-in: the gallery. gallery.php lists the folders of the branch
 * asked for (tag gallery_folder, each with its first image as cover) and one folder's images and
 * videos (tag gallery_images), as URLs under the instUrl the app sends of files under stubs/files.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GalleryFolders {

    /** Where the images lie under the school's address; the app's half_gallery names it too. */
    private static final String IMAGES = "esh/upload/images/gallery/";
    private static final String VIDEOS = "esh/upload/videos/gallery/";

    static void register(SchoolServer s) {
        s.route("gallery.php", "gallery_folder", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No such user");
            }
            JsonArray folders = new JsonArray();
            for (JsonElement e : s.list("gallery_folders")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    JsonObject folder = new JsonObject();
                    folder.add("folder_id", f.get("folder_id"));
                    folder.add("folder_name", f.get("folder_name"));
                    JsonArray images = f.getAsJsonArray("images");
                    folder.addProperty("image_id", images.size() > 0 ? images.get(0).getAsString() : "");
                    folders.add(folder);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.add("gallery_folder", folders);
            return reply;
        });
        s.route("gallery.php", "gallery_images", r -> {
            if (s.user(r.get("username")) == null) {
                return SchoolServer.error("No such user");
            }
            for (JsonElement e : s.list("gallery_folders")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("folder_id").getAsString().equals(r.get("folder_id"))
                        && f.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    JsonObject gallery = new JsonObject();
                    gallery.add("images", urls(f.getAsJsonArray("images"), r.get("instUrl") + IMAGES, ".png"));
                    gallery.add("videos", urls(f.getAsJsonArray("videos"), r.get("instUrl") + VIDEOS, ""));
                    JsonObject reply = SchoolServer.reply(true);
                    reply.add("gallery", gallery);
                    return reply;
                }
            }
            return SchoolServer.error("No such folder");
        });
    }

    private static JsonArray urls(JsonArray names, String prefix, String suffix) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : names) {
            urls.add(prefix + name.getAsString() + suffix);
        }
        return urls;
    }
}
