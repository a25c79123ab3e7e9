/*
 * Stands in for the app's lottery backend (the calls of utils/retrofit/Apis.kt, listed in
 * ../shared/API.md) and for the bank-code (IFSC) lookup service: one loopback HTTP server with
 * its state in memory and its seed data in stubs/backend/seed.json.
 *
 * Start: Backend.start(port) in-process (0 = any free port; port(), url(), stop()), or
 * main(): java -Dbackend.port=8080 stubs.backend.Backend (prints its URL). The seed file is
 * -Dbackend.seed, else stubs/backend/seed.json under the working directory. Each OTP it issues
 * is printed to stdout (it stands in for the SMS), returned as "otp", and kept for otpFor(phone).
 *
 * Clock: "now" is the machine's time unless set by -Dbackend.now="yyyy-MM-dd HH:mm" or
 * POST /operator/clock now=yyyy-MM-dd HH:mm (an empty now goes back to the machine's time; without
 * now it only tells the time). A set clock runs on from the time set. Booking for a draw closes at
 * its draw time; the first call that needs its result after that draws it at random, once.
 * Operator calls (what its admin panel does):
 *   POST /operator/declare date, slot_id[, winners=tid:level,...]  draws that result now, with the
 *        named bundles winning at level 1..5 and the rest at random; refused once drawn.
 *   POST /operator/approve txn_id  credits a pending fund request / marks a withdrawal paid.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class Backend {

    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TXN_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss");
    static final DateTimeFormatter NOTE_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");
    static final String[] TIERS = {"1st Prize", "2nd Prize", "3rd Prize", "4th Prize", "5th Prize"};

    static final class User {
        String mid, phone, fcmToken, name, email, referralCode, referredBy, accountType;
        String accountNo, ifsc, bank, branch, paytm, upi, imageType;
        byte[] image;
        int imageVersion;
        Integer otp;
        long balance;
        final List<Map<String, Object>> notes = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>();
    }

    static final class Txn {
        String id, message, type, status, date;
        long amount, discount;
    }

    /** One bundle: "same" tickets, i.e. one 5-digit number in as many series as the bundle holds. */
    static final class Ticket {
        String tid, number, boughtOn, level;
        int type;
        Draw draw;
        List<String> serials = new ArrayList<>();
        User owner;
        boolean claimed;
    }

    static final class Draw {
        LocalDate date;
        int slot;
        final List<Ticket> tickets = new ArrayList<>();
        String firstSerial;
        final Map<Integer, List<String>> tiers = new TreeMap<>();
        boolean drawn;
    }

    static final class Request {
        String path, host;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>(), fileTypes = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String key) {
            return fields.getOrDefault(key, "").trim();
        }
    }

    private final JsonObject seed;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final Map<String, User> usersByPhone = new HashMap<>(), usersByMid = new HashMap<>();
    private final Map<String, Draw> draws = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<String, Object[]> orders = new HashMap<>(); // id -> user, amount, paid
    private final List<Map<String, Object>> supportTickets = new ArrayList<>();
    private int nextMid = 1, nextTid = 1, nextTxn = 1;
    private volatile Duration offset = Duration.ZERO;
    private HttpServer server;
    private ExecutorService executor;

    private Backend(JsonObject seed) {
        this.seed = seed;
    }

    public static Backend start(int port) throws IOException {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        Backend b = new Backend(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
        b.setClock(System.getProperty("backend.now", ""));
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::exchange);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in listening on " + b.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The OTP last issued to this phone and not used yet, or null. */
    public synchronized Integer otpFor(String phone) {
        User u = usersByPhone.get(phone);
        return u == null ? null : u.otp;
    }

    private void setClock(String now) {
        offset = now.isEmpty() ? Duration.ZERO : Duration.between(LocalDateTime.now(), LocalDateTime.parse(now, CLOCK));
    }

    private LocalDateTime now() {
        return LocalDateTime.now().plus(offset);
    }

    // ---------------------------------------------------------------- HTTP, forms and multipart

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Request r = parse(ex);
            Object out;
            synchronized (this) {
                out = route(r);
            }
            if (out == null) {
                code = 404;
                out = no("Not found");
            }
            if (out instanceof Object[]) { // {content type, bytes}
                type = (String) ((Object[]) out)[0];
                body = (byte[]) ((Object[]) out)[1];
            } else {
                body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = gson.toJson(no("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.path = ex.getRequestURI().getPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        if (ct.startsWith("multipart/form-data")) {
            parseMultipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else {
            parseForm(new String(raw, StandardCharsets.UTF_8), r.fields);
        }
        return r;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to fields; parts with a filename go to files, with that name and type. */
    static void parseMultipart(byte[] raw, String boundary, Request r) {
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = header(head, "[;\\s]name=\"([^\"]*)\""), file = header(head, "filename=\"([^\"]*)\"");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) continue;
            if (file == null) {
                r.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                r.files.put(name, bytes);
                r.fileNames.put(name, file);
                String t = header(head, "(?i)content-type:\\s*([^\r\n]+)");
                r.fileTypes.put(name, t == null ? "application/octet-stream" : t.trim());
            }
        }
    }

    static String header(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A reply: status, message (also as msg, which some screens read) and the given key/values. */
    static Map<String, Object> reply(int status, String message, Object... kv) {
        Map<String, Object> m = map("status", status, "message", message, "msg", message);
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> ok(String message, Object... kv) {
        return reply(1, message, kv);
    }

    static Map<String, Object> no(String message) {
        return reply(0, message);
    }

    private String origin(Request r) {
        return r.host != null ? "http://" + r.host : url();
    }

    // ---------------------------------------------------------------- routes

    private Object route(Request r) {
        String p = r.path;
        switch (p) {
            case "/admin/registerOrLogin": return register(r);
            case "/admin/verify-otp": return verifyOtp(r);
            case "/admin/get-coupon-list": return coupons(r);
            case "/admin/get-ticket-list": return ticketList(r);
            case "/admin/get-ticket-details": {
                Ticket t = tickets.get(r.get("tid"));
                return t == null ? no("Ticket not found.") : ok("Ticket numbers found", "list", t.serials);
            }
            case "/admin/claim-ticket": return claim(r);
            case "/admin/get-ticket-result": return result(r);
            case "/admin/get-pdf-list": return pdfList(r);
            case "/admin/payment-complete": return paymentComplete(r);
            case "/get-about": case "/get-rules": case "/get-terms": case "/get-contact": case "/get-support":
                return ok("Content found", "details", seed.getAsJsonObject("pages").get(p.substring(5)).getAsString());
            case "/operator/clock":
                if (r.fields.containsKey("now")) setClock(r.get("now"));
                return ok("Clock is " + now().format(CLOCK), "now", now().format(CLOCK));
            case "/operator/declare": return declare(r);
            case "/operator/approve": return approve(r);
            default:
        }
        if (p.startsWith("/admin/")) {
            User u = usersByMid.get(r.get("mid"));
            return u == null ? no("User not found.") : userRoute(u, r);
        }
        if (p.startsWith("/profile-image/")) {
            User u = usersByMid.get(p.substring(15).replaceAll("-.*", ""));
            return u == null || u.image == null ? null : new Object[]{u.imageType, u.image};
        }
        if (p.equals("/notification-image.png")) {
            return new Object[]{"image/png", png(Color.decode(seed.get("notification_color").getAsString()))};
        }
        if (p.startsWith("/coupon-image/")) {
            JsonObject c = coupon(p.substring(14).replace(".png", ""));
            return c == null ? null : new Object[]{"image/png", png(Color.decode(c.get("color").getAsString()))};
        }
        if (p.startsWith("/result/")) { // the result link ("pdf_url"), a page of the draw's result
            String[] s = p.split("/");
            Draw d = s.length == 4 ? draw(s[2], s[3]) : null;
            if (d == null || !settle(d)) return null;
            StringBuilder html = new StringBuilder("<html><body><h1>" + name(d) + ", " + label(d.slot)
                    + " draw of " + d.date + "</h1>");
            for (int level = 1; level <= 5; level++) {
                html.append("<h2>").append(TIERS[level - 1]).append("</h2><p>")
                        .append(level == 1 ? d.firstSerial : String.join(", ", d.tiers.get(level))).append("</p>");
            }
            return new Object[]{"text/html; charset=utf-8", (html + "</body></html>").getBytes(StandardCharsets.UTF_8)};
        }
        if (p.matches("/[A-Za-z]{4}0[A-Za-z0-9]{6}")) { // the IFSC lookup
            String code = p.substring(1).toUpperCase();
            JsonObject b = seed.getAsJsonObject("ifsc").getAsJsonObject(code);
            return b == null ? null : map("ifsc", code, "bank", b.get("bank").getAsString(),
                    "branch", b.get("branch").getAsString());
        }
        return null;
    }

    private Object userRoute(User u, Request r) {
        switch (r.path) {
            case "/admin/edit-profile": return editProfile(u, r);
            case "/admin/get-profile": return ok("Profile found", "mid", u.mid, "user_name", u.name, "phone", u.phone,
                    "email", u.email, "balance", String.valueOf(u.balance),
                    "image", u.image == null ? null : origin(r) + "/profile-image/" + u.mid + "-" + u.imageVersion,
                    "referral_code", u.referralCode, "bank", u.bank, "ifsc", u.ifsc, "branch", u.branch,
                    "account_no", u.accountNo, "paytm", u.paytm, "upi", u.upi, "current_account_type", u.accountType);
            case "/admin/get-balance": return ok("Balance found", "balance", String.valueOf(u.balance));
            case "/admin/check-coupon": {
                JsonObject c = coupon(r.get("code"));
                return c == null ? no("Invalid coupon code.")
                        : ok("Coupon applied.", "discount_amount", c.get("max_limit").getAsInt());
            }
            case "/admin/buy-ticket": return buy(u, r);
            case "/admin/purchase-history": return purchases(u, r);
            case "/admin/get-notification-list": return notifications(u, r, "Notifications found");
            case "/admin/notification-viewed":
                u.notes.forEach(n -> n.put("viewed", true));
                return notifications(u, r, "Notifications marked as viewed.");
            case "/admin/add-support-ticket": {
                if (r.get("description").isEmpty()) return no("Please add description");
                supportTickets.add(map("mid", u.mid, "subject", r.get("subject"), "description",
                        r.get("description"), "txn_id", r.get("txn_id"), "date", now().format(STAMP)));
                return ok("Your ticket #" + supportTickets.size() + " has been raised. We will get back to you soon.");
            }
            case "/admin/fund-request": {
                long amount = amount(r.get("amount"));
                if (amount <= 0) return no("Please enter a valid amount.");
                if (r.get("txn_id").isEmpty()) return no("Please enter the transaction id.");
                txn(u, r.get("txn_id"), "Add Money Request", "cr", "0", amount, 0);
                return ok("Fund request submitted. It will be credited after verification.");
            }
            case "/admin/payment-initialize": {
                long amount = amount(r.get("amount"));
                if (amount <= 0) return no("Please enter a valid amount.");
                String id = "order_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
                orders.put(id, new Object[]{u, amount, false});
                return ok("Order created.", "order_id", id, "amount", String.valueOf(amount));
            }
            case "/admin/transaction-history": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Txn t : u.txns) {
                    list.add(0, map("txn_id", t.id, "message", t.message, "type", t.type, "amount", t.amount,
                            "discount", t.discount, "txn_date", t.date, "transaction_status", t.status));
                }
                return ok(list.isEmpty() ? "No Transaction found" : "Transactions found", "list", list);
            }
            case "/admin/fund-withdrawal": {
                if (u.bank == null) return no("Please update your bank details first.");
                long amount = amount(r.get("amount"));
                if (amount <= 0) return no("Please enter a valid amount.");
                if (amount > u.balance) return no("Insufficient wallet balance.");
                u.balance -= amount; // held until the operator pays it out
                txn(u, "WD" + nextTxn++, "Withdrawal Request", "dr", "0", amount, 0);
                note(u, "Withdrawal requested", "Your withdrawal of \u20b9" + amount + " to " + u.bank + " is in process.");
                return ok("Withdrawal request of \u20b9" + amount + " submitted.");
            }
            case "/admin/account-update": return accountUpdate(u, r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users

    private Object register(Request r) {
        String phone = r.get("phone");
        if (!phone.matches("\\d{10}")) return no("Please enter a valid 10 digit phone number.");
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.mid = String.valueOf(nextMid++);
            u.phone = phone;
            u.balance = seed.get("opening_balance").getAsLong();
            usersByPhone.put(phone, u);
            usersByMid.put(u.mid, u);
        }
        u.fcmToken = r.get("fcm_token");
        u.otp = 1000 + random.nextInt(9000);
        System.out.println("[backend] OTP for " + phone + ": " + u.otp);
        return ok("OTP sent to " + phone + ".", "otp", u.otp);
    }

    private Object verifyOtp(Request r) {
        User u = usersByPhone.get(r.get("phone"));
        if (u == null) return no("Please request an OTP first.");
        if (u.otp == null || !String.valueOf(u.otp).equals(r.get("otp"))) return no("Invalid OTP.");
        u.otp = null;
        return ok("OTP verified.", "mid", u.mid, "exists", u.name == null ? 0 : 1);
    }

    private Object editProfile(User u, Request r) {
        if (r.get("user_name").isEmpty()) return no("Please enter your name.");
        String ref = r.get("referral_mid");
        if (!ref.isEmpty()) {
            Optional<User> by = usersByMid.values().stream()
                    .filter(o -> o != u && ref.equalsIgnoreCase(o.referralCode)).findFirst();
            if (!by.isPresent()) return no("Invalid referral code.");
            u.referredBy = by.get().mid;
        }
        u.name = r.get("user_name");
        u.email = r.get("email");
        if (u.referralCode == null) {
            u.referralCode = (u.name.replaceAll("[^A-Za-z]", "").toUpperCase() + "XXXX").substring(0, 4)
                    + u.mid + (100 + random.nextInt(900));
        }
        return ok("Profile updated successfully.");
    }

    private Object accountUpdate(User u, Request r) {
        String type = r.get("type"), number = r.get("number");
        if (!type.matches("[123]")) return no("Please choose Paytm, UPI or bank.");
        if (type.equals("1") && !number.matches("\\d{10}")) return no("Please enter valid phone no.");
        if (type.equals("2") && number.isEmpty()) return no("Please enter valid UPI ID.");
        if (type.equals("3")) {
            for (String k : new String[]{"account_no", "ifsc", "bank", "branch"}) {
                if (r.get(k).isEmpty()) return no("Please enter the " + k.replace('_', ' ') + ".");
            }
            u.accountNo = r.get("account_no");
            u.ifsc = r.get("ifsc").toUpperCase();
            u.bank = r.get("bank");
            u.branch = r.get("branch");
        }
        if (type.equals("1")) u.paytm = number;
        if (type.equals("2")) u.upi = number;
        u.accountType = type;
        if (!r.get("user_name").isEmpty()) u.name = r.get("user_name");
        if (!r.get("email").isEmpty()) u.email = r.get("email");
        byte[] img = r.files.get("image");
        if (img != null && img.length > 0) {
            String t = r.fileTypes.get("image"), ext = r.fileNames.get("image").replaceAll(".*\\.", "").toLowerCase();
            u.image = img;
            u.imageType = t.matches("image/[a-z]+") ? t : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
            u.imageVersion++;
        }
        return ok("Account details updated successfully.");
    }

    // ---------------------------------------------------------------- wallet and notifications

    static long amount(String s) {
        try {
            return (long) Math.floor(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void txn(User u, String id, String message, String type, String status, long amount, long discount) {
        Txn t = new Txn();
        t.id = id;
        t.message = message;
        t.type = type;
        t.status = status;
        t.amount = amount;
        t.discount = discount;
        t.date = now().format(TXN_DATE);
        u.txns.add(t);
    }

    private void note(User u, String title, String message) {
        u.notes.add(0, map("title", title, "message", message, "date", now().format(NOTE_DATE), "viewed", false));
    }

    private Object notifications(User u, Request r, String message) {
        long unviewed = u.notes.stream().filter(n -> !(Boolean) n.get("viewed")).count();
        List<Map<String, Object>> list = u.notes.stream().map(n -> {
            Map<String, Object> c = new LinkedHashMap<>(n);
            c.remove("viewed");
            c.put("big_img", origin(r) + "/notification-image.png");
            return c;
        }).collect(Collectors.toList());
        return ok(message, "list", list, "unviewed_count", unviewed, "view_status", unviewed == 0 ? "1" : "0");
    }

    private Object paymentComplete(Request r) {
        Object[] o = orders.get(r.get("order_id"));
        if (o == null) return no("Unknown order.");
        if ((Boolean) o[2]) return no("This order is already completed.");
        o[2] = true;
        User u = (User) o[0];
        long amount = (Long) o[1];
        u.balance += amount;
        txn(u, r.get("order_id"), "Money added to wallet", "cr", "1", amount, 0);
        note(u, "Money added", "\u20b9" + amount + " has been added to your wallet.");
        return ok("\u20b9" + amount + " added to your wallet.");
    }

    private Object approve(Request r) {
        for (User u : usersByMid.values()) {
            for (Txn t : u.txns) {
                if (!t.id.equals(r.get("txn_id")) || !t.status.equals("0")) continue;
                t.status = "1";
                if (t.type.equals("cr")) {
                    u.balance += t.amount;
                    t.message = "Money added to wallet";
                    note(u, "Money added", "\u20b9" + t.amount + " has been added to your wallet.");
                } else {
                    note(u, "Withdrawal paid", "\u20b9" + t.amount + " has been sent to " + u.bank + ".");
                }
                return ok("Transaction " + t.id + " approved.");
            }
        }
        return no("No pending transaction " + r.get("txn_id") + ".");
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("coupon").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object coupons(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            list.add(map("coupon", c.get("coupon").getAsString(), "discount_per", c.get("discount_per").getAsString(),
                    "max_limit", c.get("max_limit").getAsString(),
                    "image", origin(r) + "/coupon-image/" + c.get("coupon").getAsString() + ".png"));
        }
        return ok(list.isEmpty() ? "No coupon found" : "Coupons found", "list", list);
    }

    /** The picture of a coupon or of the notifications: a plain banner in its seed colour. */
    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- draws, tickets and results

    private JsonObject slot(int slot) {
        return seed.getAsJsonObject("draws").getAsJsonObject(String.valueOf(slot));
    }

    private String label(int slot) {
        return slot(slot).get("label").getAsString();
    }

    private String name(Draw d) {
        return slot(d.slot).get("lottery_name").getAsString();
    }

    /** The draw of that day and slot ("1".."3"), its bundles made on first sight; null if invalid. */
    private Draw draw(String date, String slot) {
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return null;
        }
        if (!slot.matches("[123]")) return null;
        return draws.computeIfAbsent(day + "/" + slot, k -> {
            Draw d = new Draw();
            d.date = day;
            d.slot = Integer.parseInt(slot);
            Set<String> numbers = new LinkedHashSet<>();
            while (numbers.size() < seed.get("numbers_per_draw").getAsInt()) {
                numbers.add(String.format("%05d", random.nextInt(100000)));
            }
            for (int type = 1; type <= 5; type++) { // every number in a bundle of each size, own series each
                for (String n : numbers) {
                    Ticket t = new Ticket();
                    t.tid = String.valueOf(nextTid++);
                    t.draw = d;
                    t.type = type;
                    t.number = n;
                    for (int i = 0; i < seed.getAsJsonArray("bundle_sizes").get(type - 1).getAsInt(); i++) {
                        t.serials.add((type * 10 + i / 10) + "" + (char) ('A' + i % 10) + " " + n);
                    }
                    d.tickets.add(t);
                    tickets.put(t.tid, t);
                }
            }
            return d;
        });
    }

    private boolean open(Draw d) {
        return !d.drawn && now().isBefore(d.date.atTime(LocalTime.parse(slot(d.slot).get("time").getAsString())));
    }

    /** Draws the result once the draw time has passed; true when the draw has a result. */
    private boolean settle(Draw d) {
        if (!d.drawn && !open(d)) drawResult(d, new HashMap<>());
        return d.drawn;
    }

    /**
     * 1st prize: one serial of one bundle; Cons. (C1): the other bundles of its number. 2nd to 5th:
     * numbers, every serial of that number wins. chosen: bundles the operator names, with a level.
     */
    private void drawResult(Draw d, Map<Ticket, Integer> chosen) {
        Set<String> named = chosen.keySet().stream().map(t -> t.number).collect(Collectors.toSet());
        List<Ticket> free = d.tickets.stream().filter(t -> !named.contains(t.number)).collect(Collectors.toList());
        Ticket first = chosen.entrySet().stream().filter(e -> e.getValue() == 1).map(Map.Entry::getKey)
                .findFirst().orElseGet(() -> free.get(random.nextInt(free.size())));
        d.firstSerial = first.serials.get(random.nextInt(first.serials.size()));
        Set<String> used = new HashSet<>(Collections.singleton(first.number));
        for (int level = 2; level <= 5; level++) d.tiers.put(level, new ArrayList<>());
        chosen.forEach((t, level) -> {
            if (level > 1 && used.add(t.number)) d.tiers.get(level).add(t.number);
        });
        List<String> rest = d.tickets.stream().map(t -> t.number).distinct()
                .filter(n -> !used.contains(n)).collect(Collectors.toList());
        Collections.shuffle(rest, random);
        for (int level = 2; level <= 5; level++) {
            List<String> tier = d.tiers.get(level);
            int count = seed.getAsJsonObject("winning_numbers").get(String.valueOf(level)).getAsInt();
            while (tier.size() < count && !rest.isEmpty()) tier.add(rest.remove(0));
            Collections.sort(tier);
        }
        for (Ticket t : d.tickets) {
            if (t.serials.contains(d.firstSerial)) t.level = "1";
            else if (t.number.equals(first.number)) t.level = "C1";
            else d.tiers.forEach((level, nums) -> {
                if (nums.contains(t.number)) t.level = String.valueOf(level);
            });
            if (t.level != null && t.owner != null) {
                note(t.owner, "You won!", "Ticket " + t.tid + " of " + name(d) + ", " + label(d.slot) + " on "
                        + d.date + ", won the " + (t.level.equals("C1") ? "Cons. prize" : TIERS[Integer.parseInt(t.level) - 1]) + ".");
            }
        }
        d.drawn = true;
    }

    private List<Map<String, Object>> tiers(Draw d) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int level = 1; level <= 5; level++) {
            list.add(map("result_for", TIERS[level - 1],
                    "ticket_list", level == 1 ? Collections.singletonList(d.firstSerial) : d.tiers.get(level),
                    "lottery_date", d.date.toString(), "slot", label(d.slot)));
        }
        return list;
    }

    private Map<String, Object> row(Ticket t) {
        return map("tid", t.tid, "ticket_no", t.serials.get(0).substring(0, 3) + "-" + t.serials.get(t.serials.size() - 1),
                "lottery_name", name(t.draw), "ticket_type", String.valueOf(t.type),
                "price", seed.get("ticket_price").getAsInt(), "lottery_date", t.draw.date.toString(),
                "lottery_time", label(t.draw.slot));
    }

    private Object ticketList(Request r) {
        Draw d = draw(r.get("date"), r.get("time_id"));
        if (d == null || !r.get("ticket_type").matches("[1-5]")) return no("Please choose a valid date, draw and bundle.");
        if (!open(d)) return no("Booking for the " + label(d.slot) + " draw of " + d.date + " is closed.");
        List<Map<String, Object>> list = d.tickets.stream()
                .filter(t -> t.owner == null && String.valueOf(t.type).equals(r.get("ticket_type")))
                .map(this::row).collect(Collectors.toList());
        return list.isEmpty() ? no("All tickets of this draw and bundle are sold out.") : ok("Tickets found", "tickets", list);
    }

    private Object buy(User u, Request r) {
        List<Ticket> chosen = new ArrayList<>();
        for (String id : r.get("tid_list").split(",")) {
            Ticket t = tickets.get(id.trim());
            if (t == null) return no("Please select valid tickets.");
            if (t.owner != null || chosen.contains(t)) return no("Ticket " + row(t).get("ticket_no") + " is already sold.");
            if (!open(t.draw)) return no("Booking for the " + label(t.draw.slot) + " draw of " + t.draw.date + " is closed.");
            chosen.add(t);
        }
        long total = chosen.stream().mapToLong(t -> seed.get("ticket_price").getAsLong() * t.serials.size()).sum();
        long discount = 0;
        if (!r.get("coupon_code").isEmpty()) {
            JsonObject c = coupon(r.get("coupon_code"));
            if (c == null) return no("Invalid coupon code.");
            discount = Math.min(total, c.get("max_limit").getAsLong());
        }
        if (u.balance < total - discount) return no("Insufficient wallet balance.");
        u.balance -= total - discount;
        for (Ticket t : chosen) {
            t.owner = u;
            t.boughtOn = now().format(STAMP);
        }
        String count = chosen.size() + " ticket" + (chosen.size() == 1 ? "" : "s");
        txn(u, "TKT" + nextTxn++, "Purchased " + count, "dr", "1", total, discount);
        note(u, "Tickets booked", "You booked " + count + " for \u20b9" + (total - discount) + ".");
        return ok("Tickets booked successfully.");
    }

    private Object purchases(User u, Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Ticket> mine = tickets.values().stream()
                .filter(t -> t.owner == u && t.draw.date.toString().equals(r.get("date")))
                .sorted(Comparator.comparing((Ticket t) -> t.draw.slot).thenComparing(t -> Integer.parseInt(t.tid)))
                .collect(Collectors.toList());
        for (Ticket t : mine) {
            Map<String, Object> m = row(t);
            m.put("added_on", t.boughtOn);
            m.put("paid", "y");
            m.put("draw", settle(t.draw) ? "y" : "n");
            if (t.draw.drawn) {
                m.put("winner", t.level != null ? "y" : "n");
                m.put("level", t.level);
                m.put("claim", t.claimed ? "y" : "n");
                if (t.level != null) m.put("winning_tkt", t.level.equals("1") ? t.draw.firstSerial : t.number);
            }
            list.add(m);
        }
        return list.isEmpty() ? no("No tickets purchased for this date.") : ok("Tickets found", "list", list);
    }

    private Object claim(Request r) {
        Ticket t = tickets.get(r.get("tid"));
        if (t == null || t.owner == null) return no("Ticket not found.");
        if (!settle(t.draw)) return no("The result of this draw is not declared yet.");
        if (t.level == null) return no("This ticket has not won a prize.");
        if (t.claimed) return no("Already claimed.");
        if (t.level.equals("1")) return no("Please contact with us and collect your ticket from us.");
        long prize = seed.getAsJsonObject("prizes").get(t.level).getAsLong() * t.serials.size();
        t.claimed = true;
        t.owner.balance += prize;
        txn(t.owner, "PRZ" + nextTxn++, "Prize of ticket " + t.tid, "cr", "1", prize, 0);
        note(t.owner, "Prize credited", "\u20b9" + prize + " prize of ticket " + t.tid + " is in your wallet.");
        return ok("Congratulations! \u20b9" + prize + " has been credited to your wallet.");
    }

    private Object result(Request r) {
        Draw d = draw(r.get("date"), r.get("slot_id"));
        if (d == null) return no("Please choose a valid date and draw.");
        if (!settle(d)) return ok("Result not declared yet.", "resultList", new ArrayList<>());
        return ok("Result found", "resultList", tiers(d), "pdf_url", origin(r) + "/result/" + d.date + "/" + d.slot);
    }

    private Object pdfList(Request r) {
        Map<String, Object> m = ok("Results found");
        for (String slot : new String[]{"1", "2", "3"}) {
            if (!r.get("slot_id").isEmpty() && !r.get("slot_id").equals(slot)) continue;
            Draw d = draw(r.get("date"), slot);
            if (d == null) return no("Please choose a valid date.");
            if (settle(d)) m.put("result" + slot, origin(r) + "/result/" + d.date + "/" + slot);
        }
        return m;
    }

    private Object declare(Request r) {
        Draw d = draw(r.get("date"), r.get("slot_id"));
        if (d == null) return no("Please choose a valid date and draw.");
        if (d.drawn) return no("The result of this draw is already declared.");
        Map<Ticket, Integer> chosen = new LinkedHashMap<>();
        Map<String, Integer> levelOfNumber = new HashMap<>();
        for (String w : r.get("winners").isEmpty() ? new String[0] : r.get("winners").split(",")) {
            String[] s = w.trim().split(":");
            Ticket t = tickets.get(s[0]);
            if (t == null || t.draw != d || s.length != 2 || !s[1].matches("[1-5]")) {
                return no("Unknown winner " + w + " for this draw.");
            }
            int level = Integer.parseInt(s[1]);
            Integer before = levelOfNumber.put(t.number, level);
            if ((before != null && before != level) || (level == 1 && chosen.containsValue(1))) {
                return no("Conflicting winners for number " + t.number + ".");
            }
            chosen.put(t, level);
        }
        drawResult(d, chosen);
        return ok("Result declared for the " + label(d.slot) + " draw of " + d.date + ".", "resultList", tiers(d));
    }
}
