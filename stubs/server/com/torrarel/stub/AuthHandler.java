/*
 * Stands in for the Torrarel backend's auth REST API at torrarel_auth_url (not to be had here):
 * POST /auth/email, /auth/email/verify/<code>, /auth/twitter, /auth/facebook and /refresh, with
 * the bodies TorrarelAuthenticationManager sends and the answers it reads (success, user.status,
 * jwt; on failure an HTTP error status with {"success": false, "machine": ...}). Issues and checks
 * HS256 JWTs signed with a random per-run key.
 */
package com.torrarel.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AuthHandler implements HttpHandler {
    static final long JWT_LIFETIME_SECONDS = 30L * 24 * 3600;
    private final byte[] key = Store.randomToken(32).getBytes(StandardCharsets.US_ASCII);
    private final Store store;

    AuthHandler(Store store) { this.store = store; }

    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        Failure(int status, String machine) { super(machine); this.status = status; }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "NotFoundError");
            Map<String, Object> body;
            try {
                String text = StubServer.readBody(ex);
                body = text.isBlank() ? new HashMap<>() : StubServer.parseJson(text);
            } catch (RuntimeException e) {
                throw new Failure(400, "ValidationError");
            }
            Map<String, Object> answer;
            synchronized (store) {
                if (path.equals("/auth/email")) answer = email(body);
                else if (path.startsWith("/auth/email/verify/")) answer = verify(path.substring("/auth/email/verify/".length()));
                else if (path.equals("/auth/twitter")) answer = service("TWITTER", text(body, "oauth_token"));
                else if (path.equals("/auth/facebook")) answer = service("FACEBOOK", text(body, "token"));
                else if (path.equals("/refresh")) answer = refresh(ex.getRequestHeaders().getFirst("Authorization"));
                else throw new Failure(404, "NotFoundError");
            }
            StubServer.sendJson(ex, 200, answer);
        } catch (Failure f) {
            StubServer.sendJson(ex, f.status, Map.of("success", false, "machine", f.getMessage()));
        }
    }

    private static String text(Map<String, Object> body, String name) {
        Object v = body.get(name);
        return v == null ? "" : v.toString().trim();
    }

    private Map<String, Object> email(Map<String, Object> body) throws Failure {
        String email = text(body, "email"), password = body.get("password") == null ? "" : body.get("password").toString();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password.isEmpty()) throw new Failure(400, "ValidationError");
        Store.User u = store.userByEmail(email);
        if (u == null) {
            if (!Boolean.TRUE.equals(body.get("if_missing_create"))) throw new Failure(404, "NotFoundError");
            u = store.createUser(email, password);
            System.out.println("[stub server] verification mail to " + u.email + ": https://localhost/auth/email/verify/" + u.verificationCode);
        } else if (!Store.passwordMatches(u, password)) {
            throw new Failure(401, "UnauthorizedError");
        }
        return signedIn(u);
    }

    private Map<String, Object> verify(String code) throws Failure {
        Store.User u = code.isEmpty() ? null : store.userByVerificationCode(code);
        if (u == null) throw new Failure(404, "NotFoundError");
        if ("email-unverified".equals(u.status)) u.status = "active";
        return Map.of("success", true, "user", user(u));
    }

    /** Signs in the account linked to this service identity, making it on first use. */
    private Map<String, Object> service(String service, String identity) throws Failure {
        if (identity.isEmpty()) throw new Failure(400, "ValidationError");
        Store.User u = store.userByIdentity(service, identity);
        if (u == null) {
            u = store.createUser(null, null);
            store.link(u, service, identity);
        }
        return signedIn(u);
    }

    private Map<String, Object> refresh(String authorization) throws Failure {
        Store.User u = userFor(authorization);
        if (u == null) throw new Failure(401, "UnauthorizedError");
        return signedIn(u);
    }

    private Map<String, Object> signedIn(Store.User u) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("user", user(u));
        if ("active".equals(u.status)) answer.put("jwt", issue(u.id));
        return answer;
    }

    private static Map<String, Object> user(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("email", u.email);
        m.put("status", u.status);
        return m;
    }

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    /** A new HS256 JWT for the user: sub, iat, exp, and a random jti so each one differs. */
    public String issue(String userId) {
        long now = System.currentTimeMillis() / 1000;
        String head = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = B64.encodeToString(StubServer.toJson(Map.of("sub", userId, "iat", now, "exp", now + JWT_LIFETIME_SECONDS, "jti", Store.randomToken(8))).getBytes(StandardCharsets.UTF_8));
        return head + "." + claims + "." + sign(head + "." + claims);
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return B64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The user of "Bearer <jwt>" if this server signed it and it has not expired, else null. */
    public Store.User userFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).getBytes(), parts[2].getBytes())) return null;
        try {
            Map<String, Object> claims = StubServer.parseJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (((Number) claims.get("exp")).longValue() <= System.currentTimeMillis() / 1000) return null;
            return store.userById((String) claims.get("sub"));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
