/*
 * Stands in for the Torrarel backend's database (the real backend is not to be had here): every
 * account, linked service identity, address, subscription, device, interaction and point award
 * lives in memory; the seed content (organizations, campaign cards, trophies, levels, constants,
 * user-detail groups, seed accounts) is read from stubs/server/data/seed.json.
 * Tests reach it through StubServer.start().store(); lock on the store while changing it.
 */
package com.torrarel.stub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {
    /** One account. Addresses, devices and interactions are maps keyed like the schema's fields. */
    public static final class User {
        public final String id;
        public String email, status = "active", salt, passwordHash, verificationCode;
        public String name, phone, gender, inviteCode;
        public boolean isAutoSubscribed = true;
        /** service (TWITTER, FACEBOOK) → the identity (its token) */
        public final Map<String, String> identities = new LinkedHashMap<>();
        public final Map<String, Object> metadata = new LinkedHashMap<>();
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        /** campaign card ids */
        public final Set<String> subscriptions = new LinkedHashSet<>(), participated = new LinkedHashSet<>();
        /** trophy ids */
        public final Set<String> trophies = new LinkedHashSet<>();
        /** {id, token, deviceType} */
        public final List<Map<String, Object>> devices = new ArrayList<>();
        /** {type, startsAt, endsAt, referenceType, referenceValue, referenceNodeId} */
        public final List<Map<String, Object>> interactions = new ArrayList<>();
        /** earnedPoints keys (twitterLinked, addressVerified, updateProfile…) already awarded */
        public final Set<String> awarded = new LinkedHashSet<>();

        User(String id) { this.id = id; }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private int counter;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** every seed object by id (organizations, campaign cards, trophies, groups, fields); "_type" names its GraphQL type */
    public final Map<String, Map<String, Object>> nodes = new LinkedHashMap<>();
    public final Map<String, Object> constants;
    public final List<Map<String, Object>> userDetailGroups;

    @SuppressWarnings("unchecked")
    Store(Path seedFile) throws Exception {
        Map<String, Object> seed = StubServer.parseJson(Files.readString(seedFile));
        for (String[] kind : new String[][] {{"organizations", "Organization"}, {"campaignCards", "CampaignCard"}, {"trophies", "Trophy"}, {"userDetailGroups", "UserDetailGroup"}})
            for (Map<String, Object> o : (List<Map<String, Object>>) seed.get(kind[0])) {
                o.put("_type", kind[1]);
                nodes.put((String) o.get("id"), o);
                for (Map<String, Object> f : (List<Map<String, Object>>) o.getOrDefault("detailFields", List.of())) {
                    f.put("_type", "UserDetailField");
                    nodes.put((String) f.get("id"), f);
                }
            }
        constants = (Map<String, Object>) seed.get("constants");
        userDetailGroups = (List<Map<String, Object>>) seed.get("userDetailGroups");
        for (Map<String, Object> s : (List<Map<String, Object>>) seed.get("users")) {
            User u = createUser((String) s.get("email"), (String) s.get("password"));
            u.status = "active";
            u.name = (String) s.get("name");
            u.phone = (String) s.get("phone");
            u.gender = (String) s.get("gender");
            u.trophies.addAll((List<String>) s.getOrDefault("trophies", List.of()));
            u.participated.addAll((List<String>) s.getOrDefault("participated", List.of()));
            u.subscriptions.addAll((List<String>) s.getOrDefault("subscriptions", List.of()));
            u.metadata.putAll((Map<String, Object>) s.getOrDefault("metadata", Map.of()));
        }
    }

    public synchronized String nextId(String prefix) { return prefix + "-" + (++counter); }

    public static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A new account; with an email it starts email-unverified with a fresh verification code. */
    public synchronized User createUser(String email, String password) {
        User u = new User(nextId("user"));
        u.inviteCode = randomToken(4).toUpperCase();
        if (email != null) {
            u.email = email.trim().toLowerCase();
            u.status = "email-unverified";
            u.verificationCode = randomToken(16);
            u.salt = randomToken(16);
            u.passwordHash = hash(password, u.salt);
        }
        users.put(u.id, u);
        return u;
    }

    static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), HexFormat.of().parseHex(salt), 20000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static boolean passwordMatches(User u, String password) {
        return u.passwordHash != null && MessageDigest.isEqual(
                u.passwordHash.getBytes(), hash(password, u.salt).getBytes());
    }

    public synchronized User userById(String id) { return id == null ? null : users.get(id); }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public synchronized User userByIdentity(String service, String identity) {
        for (User u : users.values()) if (identity.equals(u.identities.get(service))) return u;
        return null;
    }

    public synchronized User userByVerificationCode(String code) {
        for (User u : users.values()) if (code.equals(u.verificationCode)) return u;
        return null;
    }

    /** The code in the verification link mailed to this address (null if unknown). */
    public synchronized String verificationCode(String email) {
        User u = userByEmail(email);
        return u == null ? null : u.verificationCode;
    }

    /** Links a service identity and awards its earnedPoints key once ("twitterLinked"…). */
    public synchronized void link(User u, String service, String identity) {
        u.identities.put(service, identity);
        award(u, service.toLowerCase() + "Linked");
    }

    public synchronized void award(User u, String earnedPointsKey) { u.awarded.add(earnedPointsKey); }

    /** Points from the constants for each award, plus the points of each owned trophy. */
    @SuppressWarnings("unchecked")
    public synchronized long points(User u) {
        Map<String, Object> earned = (Map<String, Object>) constants.get("earnedPoints");
        long p = 0;
        for (String a : u.awarded) p += ((Number) earned.getOrDefault(a, 0)).longValue();
        for (String t : u.trophies) p += ((Number) nodes.get(t).get("points")).longValue();
        return p;
    }

    public synchronized List<Map<String, Object>> ofType(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : nodes.values()) if (type.equals(n.get("_type"))) out.add(n);
        return out;
    }
}
