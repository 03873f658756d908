/*
 * Part of the school server stand-in: a student's due and paid fees (fees_v2.php), the branch's
 * payment gateway (pgParams.php), pending payment transactions (savePGData_multi.php) and the
 * bills' invoice PDFs (esh/index.php?plugin=Fees&action=createInvoicesPdf_new, then served at
 * esh/reports/Finance/invoices/<branch>_<bill>.pdf).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Fees {

    static void register(SchoolServer s) {
        // Unpaid fees of the student, one list per fee base in its sort order.
        s.route("fees_v2.php", "due_fees", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student for this user and branch");
            }
            Map<String, JsonArray> bases = new LinkedHashMap<>();
            for (JsonObject fee : fees(s, student.get("id").getAsString())) {
                if (due(fee)) {
                    JsonObject due = fee.deepCopy();
                    due.addProperty("due_amount", fee.get("amount").getAsDouble() - fee.get("paid_amount").getAsDouble());
                    bases.computeIfAbsent(fee.get("fees_base_id").getAsString(), k -> new JsonArray()).add(due);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            reply.addProperty("tag", r.tag());
            JsonArray lists = new JsonArray();
            for (JsonArray list : bases.values()) {
                lists.add(list);
            }
            reply.add("due_fees", lists);
            return reply;
        });
        s.route("fees_v2.php", "paid", r -> {
            JsonObject student = s.studentOf(r.get("username"), r.get("Branch_id"));
            if (student == null) {
                return SchoolServer.error("No student for this user and branch");
            }
            JsonArray bills = new JsonArray();
            for (JsonElement e : s.list("fee_bills")) {
                if (e.getAsJsonObject().get("student_id").equals(student.get("id"))) {
                    bills.add(e);
                }
            }
            JsonObject reply = SchoolServer.reply(true);
            JsonArray lists = new JsonArray();
            lists.add(bills);
            reply.add("paid_fees", lists);
            return reply;
        });
        s.route("pgParams.php", r -> {
            JsonObject pg = s.data.getAsJsonObject("payment_gateways").getAsJsonObject(String.valueOf(r.get("Branch_id")));
            if (s.user(r.get("username")) == null || pg == null) {
                return SchoolServer.error("No payment gateway for this branch");
            }
            JsonObject reply = SchoolServer.reply(true);
            for (Map.Entry<String, JsonElement> e : pg.entrySet()) {
                reply.add(e.getKey(), e.getValue());
            }
            return reply;
        });
        // A pending (unpaid) transaction for due fees of one student; the amount must be their net
        // total (amount + fine - concession - discount).
        s.route("savePGData_multi.php", r -> {
            String student = r.get("student_id");
            JsonObject user = s.student(student);
            if (user == null || !user.get("branch_id").getAsString().equals(r.get("branch_id"))) {
                return SchoolServer.error("No such student in this branch");
            }
            JsonArray ids = r.json.getAsJsonArray("fees_id");
            if (ids == null || ids.size() == 0) {
                return SchoolServer.error("No fees chosen");
            }
            double total = 0;
            List<JsonObject> fees = fees(s, student);
            for (JsonElement id : ids) {
                JsonObject fee = null;
                for (JsonObject f : fees) {
                    if (f.get("fees_id").getAsString().equals(id.getAsString()) && due(f)) {
                        fee = f;
                    }
                }
                if (fee == null) {
                    return SchoolServer.error("Fee " + id.getAsString() + " is not due for this student");
                }
                total += fee.get("amount").getAsDouble() + number(fee, "head_fine_amount") - number(fee, "total_concession_amount")
                        - number(fee, "total_discount_amount");
            }
            if (Math.abs(total - Double.parseDouble(r.get("amount"))) > 0.005) {
                return SchoolServer.error("The amount does not match the chosen fees");
            }
            JsonArray transactions = s.list("pg_transactions");
            JsonObject txn = new JsonObject();
            txn.addProperty("txnid", "TXN" + (1001 + transactions.size()));
            txn.addProperty("student_id", student);
            txn.addProperty("branch_id", r.get("branch_id"));
            txn.add("fees_id", ids);
            txn.addProperty("amount", r.get("amount"));
            txn.addProperty("pay_method", r.get("pay_method"));
            txn.addProperty("pay_mode", r.get("pay_mode"));
            txn.addProperty("status", "unpaid");
            transactions.add(txn);
            JsonObject reply = SchoolServer.reply(true);
            reply.add("txnid", txn.get("txnid"));
            reply.add("total_paid_amount", txn.get("amount"));
            reply.addProperty("message", "Transaction saved");
            return reply;
        });
        // Writes the bill's PDF and serves it from then on at its invoice address.
        s.route("esh/index.php", "createInvoicesPdf_new", r -> {
            JsonObject user = s.student(r.get("student"));
            for (JsonElement e : s.list("fee_bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("bill_number").getAsString().equals(r.get("bill_number"))
                        && bill.get("student_id").getAsString().equals(r.get("student"))
                        && user.get("branch_id").getAsString().equals(r.get("Branch_id"))) {
                    final byte[] pdf = pdf("Invoice " + bill.get("bill_number").getAsString(),
                            "Student: " + user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()
                                    + " (" + bill.get("student_id").getAsString() + ")",
                            "Fee: " + bill.get("fees_name").getAsString(),
                            "Amount: MVR " + bill.get("fees_amount").getAsString()
                                    + ", fine: MVR " + bill.get("fine_amount").getAsString(),
                            "Paid: MVR " + bill.get("total_paid_amount").getAsString() + " on "
                                    + bill.get("created_date").getAsString() + " (" + bill.get("pay_status").getAsString() + ")");
                    String file = "esh/reports/Finance/invoices/" + r.get("Branch_id") + "_" + r.get("bill_number") + ".pdf";
                    s.route(file, q -> pdf);
                    JsonObject reply = SchoolServer.reply(true);
                    reply.addProperty("file", file);
                    return reply;
                }
            }
            return SchoolServer.error("No such bill");
        });
    }

    private static List<JsonObject> fees(SchoolServer s, String student) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("fees")) {
            if (e.getAsJsonObject().get("student_id").getAsString().equals(student)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Whether some of the fee is still unpaid. */
    private static boolean due(JsonObject fee) {
        return fee.get("paid_amount").getAsDouble() < fee.get("amount").getAsDouble();
    }

    private static double number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    /** A one-page PDF holding the lines in Helvetica. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
