/*
 * Part of the school server stand-in: reads a multipart/form-data body. Parts without a file name
 * become the request's fields; parts with one become its files.
 */
package schoolserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

class Multipart {

    /** One uploaded file: its name as sent and its bytes. */
    static class Upload {
        String fileName;
        byte[] bytes;
    }

    static void parse(SchoolServer.Request r) {
        String boundary = r.contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = body.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int next = body.indexOf("\r\n" + delimiter, headersStart);
            if (body.startsWith("--", start + delimiter.length()) || next < 0) {
                return;
            }
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            String headers = body.substring(headersStart, headersEnd);
            byte[] content = Arrays.copyOfRange(r.body, headersEnd + 4, next);
            String name = header(headers, "name");
            String fileName = header(headers, "filename");
            if (fileName == null) {
                r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Upload upload = new Upload();
                upload.fileName = fileName;
                upload.bytes = content;
                r.files.put(name, upload);
            }
            start = next + 2;
        }
    }

    /** A quoted parameter of the part's Content-Disposition header, or null. */
    private static String header(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
