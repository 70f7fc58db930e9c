// Stand-in of the app's backend (a server that cannot be had): its in-memory state.
package com.fenlara.backend;

import com.netease.nimlib.cloud.ImCloud;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, login sessions, SMS codes, web-login QR codes, published app versions and uploaded files.
 * Accounts are shared with the IM cloud stand-in (ImCloud): each user is an IM account named by its
 * userName with its yxToken, so an account made here can log in to IM. All methods are atomic.
 */
public final class Store {

    /** How long an SMS code or a web-login QR code stays valid. */
    static final long CODE_LIFE_MS = 10 * 60 * 1000L;
    private static final char[] INVITE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".toCharArray();

    /** One SMS the backend "sent": to whom, the code, when, and whether it was used. */
    public static final class Sms {
        public final String phoneCode;
        public final String phoneNo;
        public final String code;
        public final long time;
        boolean used;

        Sms(String phoneCode, String phoneNo, String code, long time) {
            this.phoneCode = phoneCode;
            this.phoneNo = phoneNo;
            this.code = code;
            this.time = time;
        }

        public boolean isUsed() {
            return used;
        }
    }

    /** One published app version, as tools/version answers it. */
    static final class Release {
        final int id;
        final int deviceType;
        final String version;
        final String note;
        final boolean forced;
        final boolean popup;
        final String url;
        final long time;

        Release(int id, int deviceType, String version, String note, boolean forced, boolean popup, String url, long time) {
            this.id = id;
            this.deviceType = deviceType;
            this.version = version;
            this.note = note;
            this.forced = forced;
            this.popup = popup;
            this.url = url;
            this.time = time;
        }
    }

    private static final class WebLogin {
        final long time;
        String approvedBy;

        WebLogin(long time) {
            this.time = time;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byInviteCode = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, String> sessionOf = new HashMap<>();
    private final List<Sms> sms = new ArrayList<>();
    private final Map<String, WebLogin> webLogins = new HashMap<>();
    private final List<Release> releases = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextUserId = 1;

    Store() {
    }

    /** Forgets all state (the IM cloud keeps its own: ImCloud.get().reset()). */
    public synchronized void reset() {
        users.clear();
        byPhone.clear();
        byInviteCode.clear();
        sessions.clear();
        sessionOf.clear();
        sms.clear();
        webLogins.clear();
        releases.clear();
        files.clear();
        nextUserId = 1;
    }

    // ---------------------------------------------------------------- users

    /**
     * Makes an account (and its IM account) as user/register does. deviceUuid, when not null, is a
     * device it has logged in from already (a password login from any other device answers 209).
     * Throws IllegalStateException when the phone number is taken.
     */
    public synchronized User addUser(String phoneCode, String phoneNo, String password, String superiorCode, String deviceUuid) {
        if (byPhone.containsKey(phoneNo)) {
            throw new IllegalStateException("phone number taken: " + phoneNo);
        }
        int id = nextUserId++;
        String userName = String.valueOf(10000000 + id);
        User user = new User(id, userName, newInviteCode(), superiorCode == null ? "" : superiorCode, randomHex(16));
        user.phoneCode = phoneCode == null || phoneCode.isEmpty() ? "86" : phoneCode;
        user.phoneNo = phoneNo;
        user.nickName = "用户" + (phoneNo.length() > 4 ? phoneNo.substring(phoneNo.length() - 4) : phoneNo);
        setPassword(user, password);
        if (deviceUuid != null) {
            user.devices.add(deviceUuid);
        }
        users.put(id, user);
        byPhone.put(phoneNo, user);
        byInviteCode.put(user.inviteCode, user);
        ImCloud im = ImCloud.get();
        if (!im.createAccount(userName, user.yxToken, user.nickName, user.avatar)) {
            // An IM account of that name outlived a reset of this store: it becomes this user's.
            im.setToken(userName, user.yxToken);
            im.updateUser(userName, user.nickName, null, null, null, null);
        }
        BackendServer.log("new user " + userName + " phone +" + user.phoneCode + " " + phoneNo + " invite code " + user.inviteCode);
        return user;
    }

    public synchronized User userByPhone(String phoneNo) {
        return byPhone.get(phoneNo);
    }

    public synchronized User userByInviteCode(String inviteCode) {
        return inviteCode == null ? null : byInviteCode.get(inviteCode.trim().toUpperCase(java.util.Locale.ROOT));
    }

    public synchronized User userByName(String userName) {
        for (User u : users.values()) {
            if (u.userName.equals(userName)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** How many users this user invited. */
    public synchronized int invitedCount(User user) {
        int n = 0;
        for (User u : users.values()) {
            if (u.superiorCode.equals(user.inviteCode)) {
                n++;
            }
        }
        return n;
    }

    public synchronized boolean checkPassword(User user, String password) {
        return user.passwordHash != null && user.passwordHash.equals(hash(user.passwordSalt, password));
    }

    public synchronized void setPassword(User user, String password) {
        user.passwordSalt = randomHex(8);
        user.passwordHash = hash(user.passwordSalt, password == null ? "" : password);
    }

    public synchronized void changePhone(User user, String phoneCode, String phoneNo) {
        byPhone.remove(user.phoneNo);
        user.phoneNo = phoneNo;
        user.phoneCode = phoneCode;
        byPhone.put(phoneNo, user);
    }

    synchronized boolean knowsDevice(User user, String uuid) {
        return user.devices.contains(uuid);
    }

    synchronized void addDevice(User user, String uuid) {
        user.devices.add(uuid);
    }

    /** Lets this user log in only from these IPs (none: from anywhere); others get code 202. */
    public synchronized void setAllowedIps(User user, String... ips) {
        user.allowedIps.clear();
        Collections.addAll(user.allowedIps, ips);
    }

    synchronized boolean ipAllowed(User user, String ip) {
        return user.allowedIps.isEmpty() || user.allowedIps.contains(ip);
    }

    synchronized void setOldCheck(User user, String ticket) {
        user.oldCheck = ticket;
    }

    synchronized boolean hasOldCheck(User user, String ticket) {
        return user.oldCheck != null && user.oldCheck.equals(ticket);
    }

    /** Takes the oldCheck ticket when it matches; it works once. */
    synchronized boolean takeOldCheck(User user, String ticket) {
        if (user.oldCheck == null || !user.oldCheck.equals(ticket)) {
            return false;
        }
        user.oldCheck = null;
        return true;
    }

    // ---------------------------------------------------------------- sessions

    /** Logs the user in: a new token, which replaces the one of an earlier login. */
    public synchronized String newSession(User user) {
        String old = sessionOf.remove(user.id);
        if (old != null) {
            sessions.remove(old);
        }
        String token = randomHex(16);
        sessions.put(token, user.id);
        sessionOf.put(user.id, token);
        return token;
    }

    /** The current token of this user, or null when not logged in. */
    public synchronized String tokenOf(User user) {
        return sessionOf.get(user.id);
    }

    public synchronized User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    // ---------------------------------------------------------------- SMS codes

    /** "Sends" a fresh 6-digit code to the phone: kept here and written to the server's log. */
    public synchronized String sendSmsCode(String phoneCode, String phoneNo) {
        String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000));
        sms.add(new Sms(phoneCode, phoneNo, code, System.currentTimeMillis()));
        BackendServer.log("SMS to +" + phoneCode + " " + phoneNo + ": code " + code);
        return code;
    }

    /** The latest code sent to this phone number that is still usable, or null. */
    public synchronized String smsCode(String phoneNo) {
        Sms last = lastSms(phoneNo);
        return last == null || last.used || expired(last.time) ? null : last.code;
    }

    /** Every SMS sent, oldest first. */
    public synchronized List<Sms> smsLog() {
        return new ArrayList<>(sms);
    }

    /**
     * Checks a code against the latest one sent to phoneNo and uses it up when right. Answers null
     * when right, else the message to show.
     */
    synchronized String useSmsCode(String phoneNo, String code) {
        Sms last = lastSms(phoneNo);
        if (last == null || last.used) {
            return "请先获取验证码";
        }
        if (expired(last.time)) {
            return "验证码已过期，请重新获取";
        }
        if (!last.code.equals(code)) {
            return "验证码错误";
        }
        last.used = true;
        return null;
    }

    private Sms lastSms(String phoneNo) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (sms.get(i).phoneNo.equals(phoneNo)) {
                return sms.get(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- web login by QR

    /** What a web client shows as its login QR code; the app approves it by scanning. */
    public synchronized String newWebLoginQr() {
        String qr = "web_login_" + randomHex(12);
        webLogins.put(qr, new WebLogin(System.currentTimeMillis()));
        return qr;
    }

    /** The userName that approved this web login, or null while nobody has. */
    public synchronized String webLoginApprovedBy(String qr) {
        WebLogin w = webLogins.get(qr);
        return w == null ? null : w.approvedBy;
    }

    synchronized boolean approveWebLogin(String qr, User user) {
        WebLogin w = webLogins.get(qr);
        if (w == null || w.approvedBy != null || expired(w.time)) {
            return false;
        }
        w.approvedBy = user.userName;
        return true;
    }

    // ---------------------------------------------------------------- app versions

    /**
     * Publishes a version of the app for a device type (1 Android): tools/version offers it to older
     * versions, as a forced update or not, with or without the optional-update popup.
     */
    public synchronized void publishVersion(int deviceType, String version, String note, boolean forced, boolean popup, String url) {
        releases.add(new Release(releases.size() + 1, deviceType, version, note, forced, popup, url, System.currentTimeMillis()));
    }

    synchronized List<Release> releases(int deviceType) {
        List<Release> list = new ArrayList<>();
        for (Release r : releases) {
            if (r.deviceType == deviceType) {
                list.add(r);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- uploaded files

    /** Stores a file under key; false when the key is taken. */
    synchronized boolean putFile(String key, byte[] content) {
        if (files.containsKey(key)) {
            return false;
        }
        files.put(key, content);
        return true;
    }

    /** An uploaded file's bytes, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---------------------------------------------------------------- helpers

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(java.util.Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    private String newInviteCode() {
        String code;
        do {
            char[] c = new char[6];
            for (int i = 0; i < c.length; i++) {
                c[i] = INVITE_CHARS[random.nextInt(INVITE_CHARS.length)];
            }
            code = new String(c);
        } while (byInviteCode.containsKey(code));
        return code;
    }

    private static boolean expired(long time) {
        return System.currentTimeMillis() - time > CODE_LIFE_MS;
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format(java.util.Locale.ROOT, "%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
