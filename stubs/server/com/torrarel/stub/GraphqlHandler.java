/*
 * Stands in for the Torrarel backend's GraphQL API at torrarel_graphql_url (not to be had here):
 * graphql-java executes stubs/server/data/schema.graphqls over the Store. The viewer is the user of
 * the JWT in the Authorization header. Seed objects are maps read by field name; a string or list
 * of strings under an object-typed field names other seed objects by id, under a URL field an image
 * in data/images, and under a *Connection field the items of a Relay connection.
 * main() checks the app's operation documents (src/main/java/com/torrarel/torrarel) against the
 * schema: java -cp <test class path> com.torrarel.stub.GraphqlHandler
 */
package com.torrarel.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.ParseAndValidate;
import graphql.TypeResolutionEnvironment;
import graphql.execution.CoercedVariables;
import graphql.language.*;
import graphql.parser.Parser;
import graphql.schema.*;
import graphql.schema.idl.*;
import graphql.validation.ValidationError;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class GraphqlHandler implements HttpHandler {
    static final Path SCHEMA = StubServer.DATA.resolve("schema.graphqls");
    private final Store store;
    private final AuthHandler auth;
    private final GraphQL graphql;

    GraphqlHandler(Store store, AuthHandler auth) throws IOException {
        this.store = store;
        this.auth = auth;
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(SCHEMA)), wiring())).build();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            StubServer.sendJson(ex, 405, Map.of("errors", List.of(Map.of("message", "POST a GraphQL request"))));
            return;
        }
        Map<String, Object> body;
        try {
            body = StubServer.parseJson(StubServer.readBody(ex));
        } catch (RuntimeException e) {
            StubServer.sendJson(ex, 400, Map.of("errors", List.of(Map.of("message", "body is not a JSON object"))));
            return;
        }
        Map<String, Object> context = new HashMap<>();
        Store.User user = auth.userFor(ex.getRequestHeaders().getFirst("Authorization"));
        if (user != null) context.put("user", user);
        @SuppressWarnings("unchecked")
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query(String.valueOf(body.getOrDefault("query", "")))
                .operationName((String) body.get("operationName"))
                .variables(body.get("variables") instanceof Map ? (Map<String, Object>) body.get("variables") : Map.of())
                .graphQLContext(context).build();
        String answer;
        try {
            synchronized (store) {
                answer = StubServer.toJson(graphql.execute(input).toSpecification());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = StubServer.toJson(Map.of("errors", List.of(Map.of("message", "stub server failure: " + e))));
        }
        StubServer.send(ex, 200, "application/json", answer);
    }

    // ---- wiring

    private RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("DateTime", GraphqlHandler::dateTime))
                .scalar(scalar("URL", v -> v))
                .scalar(scalar("JSON", GraphqlHandler::jsonObject))
                .scalar(scalar("Email", GraphqlHandler::email))
                .wiringFactory(new WiringFactory() {
                    public boolean providesTypeResolver(InterfaceWiringEnvironment env) { return true; }
                    public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) { return GraphqlHandler::typeOf; }
                    public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
                    public TypeResolver getTypeResolver(UnionWiringEnvironment env) { return GraphqlHandler::typeOf; }
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) { return GraphqlHandler.this::byName; }
                })
                .type("Query", t -> t
                        .dataFetcher("viewer", this::me)
                        .dataFetcher("constants", env -> store.constants)
                        .dataFetcher("node", env -> node(env.getArgument("id"), env))
                        .dataFetcher("featuredCampaignCards", env -> connection(env, store.ofType("CampaignCard").stream().filter(c -> Boolean.TRUE.equals(c.get("featured"))).toList()))
                        .dataFetcher("userDetailGroups", env -> connection(env, store.userDetailGroups)))
                .type("User", t -> t
                        .dataFetcher("points", env -> store.points(env.getSource()))
                        .dataFetcher("profileImage", env -> StubServer.imageUrl("profile", env.getArgument("width"), env.getArgument("height")))
                        .dataFetcher("addresses", env -> connection(env, ((Store.User) env.getSource()).addresses))
                        .dataFetcher("trophies", env -> connection(env, ids(((Store.User) env.getSource()).trophies)))
                        .dataFetcher("campaignCards", env -> {
                            Store.User u = env.getSource();
                            Boolean did = env.getArgument("didParticipate");
                            return connection(env, store.ofType("CampaignCard").stream()
                                    .filter(c -> did == null ? u.participated.contains(c.get("id")) || u.subscriptions.contains(c.get("id"))
                                            : did == u.participated.contains(c.get("id"))).toList());
                        }))
                .type("CampaignCard", t -> t
                        .dataFetcher("isSubscribed", env -> viewer(env) != null && viewer(env).subscriptions.contains(id(env)))
                        .dataFetcher("didParticipate", env -> viewer(env) != null && viewer(env).participated.contains(id(env))))
                .type("Trophy", t -> t
                        .dataFetcher("isOwned", env -> viewer(env) != null && viewer(env).trophies.contains(id(env))))
                .type("Mutation", t -> t
                        .dataFetcher("subscribeCampaign", env -> campaign(env, true))
                        .dataFetcher("unsubscribeCampaign", env -> campaign(env, false))
                        .dataFetcher("subscribeDevice", this::subscribeDevice)
                        .dataFetcher("unsubscribeDevice", this::unsubscribeDevice)
                        .dataFetcher("linkAccount", this::linkAccount)
                        .dataFetcher("updateUser", this::updateUser)
                        .dataFetcher("createAddress", this::createAddress)
                        .dataFetcher("deleteAddress", this::deleteAddress)
                        .dataFetcher("createInteractions", this::createInteractions))
                .build();
    }

    /** The object type of a User or of a map tagged with "_type". */
    private static GraphQLObjectType typeOf(TypeResolutionEnvironment env) {
        Object o = env.getObject();
        return env.getSchema().getObjectType(o instanceof Store.User ? "User" : (String) ((Map<?, ?>) o).get("_type"));
    }

    /** Default fetcher: reads a map by field name, resolving ids, image names and connections. */
    private Object byName(DataFetchingEnvironment env) {
        String field = env.getField().getName();
        Object source = env.getSource();
        if (!(source instanceof Map<?, ?> map)) return PropertyDataFetcher.fetching(field).get(env);
        Object value = map.get(field);
        GraphQLNamedType type = (GraphQLNamedType) GraphQLTypeUtil.unwrapAll(env.getFieldType());
        if (type.getName().endsWith("Connection") && (value == null || value instanceof List))
            return connection(env, value == null ? List.of() : ids((List<?>) value));
        Function<Object, Object> one = null;
        if (type instanceof GraphQLObjectType || type instanceof GraphQLInterfaceType || type instanceof GraphQLUnionType)
            one = v -> v instanceof String id ? store.nodes.get(id) : v;
        else if (type.getName().equals("URL"))
            one = v -> v instanceof String s && !s.contains("://") ? StubServer.imageUrl(s, env.getArgument("width"), env.getArgument("height")) : v;
        if (one == null || value == null) return value;
        return value instanceof List<?> list ? list.stream().map(one).toList() : one.apply(value);
    }

    private List<Object> ids(Collection<?> ids) {
        return ids.stream().map(v -> v instanceof String id ? store.nodes.get(id) : v).collect(Collectors.toList());
    }

    /** A Relay connection over items: edges {cursor, node}, pageInfo, totalCount; first/after if given. */
    static Map<String, Object> connection(DataFetchingEnvironment env, List<?> items) {
        Integer first = env.getArgument("first");
        String after = env.getArgument("after");
        int from = 0;
        if (after != null) {
            try {
                from = Integer.parseInt(new String(Base64.getDecoder().decode(after))) + 1;
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("unknown cursor " + after);
            }
        }
        from = Math.min(from, items.size());
        int to = first == null ? items.size() : Math.min(items.size(), from + Math.max(0, first));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = from; i < to; i++)
            edges.add(Map.of("cursor", Base64.getEncoder().encodeToString(String.valueOf(i).getBytes()), "node", items.get(i)));
        Map<String, Object> pageInfo = new HashMap<>();
        pageInfo.put("hasPreviousPage", from > 0);
        pageInfo.put("hasNextPage", to < items.size());
        pageInfo.put("startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"));
        pageInfo.put("endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        return Map.of("edges", edges, "pageInfo", pageInfo, "totalCount", items.size());
    }

    private static Store.User viewer(DataFetchingEnvironment env) { return env.getGraphQlContext().get("user"); }

    /** The signed-in user; without a valid JWT the field fails with a GraphQL error. */
    private Store.User me(DataFetchingEnvironment env) {
        Store.User u = viewer(env);
        if (u == null) throw new IllegalStateException("UnauthorizedError: sign in first (Authorization: Bearer <jwt>)");
        return u;
    }

    private static String id(DataFetchingEnvironment env) { return (String) ((Map<?, ?>) env.getSource()).get("id"); }

    private Object node(String id, DataFetchingEnvironment env) {
        Store.User u = viewer(env);
        if (u != null && u.id.equals(id)) return u;
        if (u != null) for (Map<String, Object> a : u.addresses) if (a.get("id").equals(id)) return a;
        return store.nodes.get(id);
    }

    private Map<String, Object> seedNode(String id, String type) {
        Map<String, Object> n = store.nodes.get(id);
        if (n == null || !type.equals(n.get("_type"))) throw new IllegalArgumentException("NotFoundError: no " + type + " " + id);
        return n;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> input(DataFetchingEnvironment env) { return (Map<String, Object>) env.getArgument("input"); }

    private static Map<String, Object> payload(DataFetchingEnvironment env, Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        m.put("clientMutationId", input(env).get("clientMutationId"));
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    // ---- mutations

    private Object campaign(DataFetchingEnvironment env, boolean subscribe) {
        Store.User u = me(env);
        Map<String, Object> card = seedNode((String) input(env).get("campaignId"), "CampaignCard");
        if (subscribe) u.subscriptions.add((String) card.get("id"));
        else u.subscriptions.remove(card.get("id"));
        return payload(env, "campaignCard", card);
    }

    private Object subscribeDevice(DataFetchingEnvironment env) {
        Store.User u = me(env);
        String token = (String) input(env).get("token");
        if (token == null || token.isBlank()) throw new IllegalArgumentException("ValidationError: token is empty");
        Map<String, Object> device = null;
        for (Map<String, Object> d : u.devices) if (d.get("token").equals(token)) device = d;
        if (device == null) {
            device = new HashMap<>(Map.of("_type", "DeviceSubscription", "id", store.nextId("device"), "token", token));
            u.devices.add(device);
        }
        device.put("deviceType", input(env).getOrDefault("deviceType", "ANDROID"));
        return payload(env, "subscription", device);
    }

    /** Signed out too: logout's request may leave after the app has cleared its JWT; the id names the subscription. */
    private Object unsubscribeDevice(DataFetchingEnvironment env) {
        Store.User u = viewer(env);
        Object id = input(env).get("userDeviceId");
        for (Store.User owner : u != null ? List.of(u) : store.users.values())
            if (owner.devices.removeIf(d -> d.get("id").equals(id))) return payload(env, "deletedUserDeviceId", id);
        throw new IllegalArgumentException("NotFoundError: no device subscription " + id);
    }

    private Object linkAccount(DataFetchingEnvironment env) {
        Store.User u = me(env);
        Map<String, Object> in = input(env);
        String service = String.valueOf(in.get("service"));
        Object identity = "TWITTER".equals(service) ? in.get("serviceOauthToken") : in.get("serviceToken");
        if (identity == null || identity.toString().isBlank()) throw new IllegalArgumentException("ValidationError: no " + service + " token");
        Store.User owner = store.userByIdentity(service, identity.toString());
        // an account that is nothing but this identity (made by /auth/<service>, as Twitter setup
        // posts before it links) gives the identity up; any other owner keeps it
        if (owner != null && owner != u && (owner.email != null || owner.identities.size() > 1))
            throw new IllegalStateException("CannotLinkError: this " + service + " account belongs to another user");
        if (owner != null) owner.identities.remove(service);
        store.link(u, service, identity.toString());
        return payload(env, "user", u);
    }

    private Object updateUser(DataFetchingEnvironment env) {
        Store.User u = me(env);
        Map<String, Object> in = input(env);
        if (in.containsKey("name")) u.name = (String) in.get("name");
        if (in.containsKey("phone")) u.phone = (String) in.get("phone");
        if (in.containsKey("gender")) u.gender = (String) in.get("gender");
        if (in.get("email") != null) u.email = (String) in.get("email");
        @SuppressWarnings("unchecked")
        Map<String, Object> metadata = (Map<String, Object>) in.get("metadata");
        if (metadata != null) u.metadata.putAll(metadata);
        store.award(u, "updateProfile");
        return payload(env, "user", u);
    }

    private Object createAddress(DataFetchingEnvironment env) {
        Store.User u = me(env);
        Map<String, Object> in = input(env), a = new HashMap<>();
        for (String k : List.of("address1", "address2", "city", "state", "postalCode", "country")) a.put(k, in.get(k));
        Number lat = (Number) in.get("latitude"), lng = (Number) in.get("longitude");
        boolean located = lat != null && lng != null && (lat.doubleValue() != 0 || lng.doubleValue() != 0);
        a.put("latitude", lat == null ? 0.0 : lat.doubleValue());
        a.put("longitude", lng == null ? 0.0 : lng.doubleValue());
        a.put("isVerified", located);
        a.put("id", store.nextId("address"));
        a.put("_type", "Address");
        u.addresses.add(a);
        if (located) store.award(u, "addressVerified");
        return payload(env, "address", a);
    }

    private Object deleteAddress(DataFetchingEnvironment env) {
        Store.User u = me(env);
        Object id = input(env).get("addressId");
        if (!u.addresses.removeIf(a -> a.get("id").equals(id))) throw new IllegalArgumentException("NotFoundError: you have no address " + id);
        return payload(env, "deletedAddressId", id);
    }

    @SuppressWarnings("unchecked")
    private Object createInteractions(DataFetchingEnvironment env) {
        Store.User u = me(env);
        List<Map<String, Object>> made = new ArrayList<>();
        for (Map<String, Object> in : (List<Map<String, Object>>) input(env).get("interactions")) {
            Map<String, Object> i = new HashMap<>(in);
            i.values().removeIf(Objects::isNull);
            i.put("id", store.nextId("interaction"));
            i.put("_type", "Interaction");
            made.add(i);
        }
        u.interactions.addAll(made);
        return payload(env, "interactions", made);
    }

    // ---- scalars: each travels as a string (apollo-runtime 0.4.4 hands the text to the app's adapters)

    private static GraphQLScalarType scalar(String name, Function<Object, Object> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            public Object serialize(Object v, GraphQLContext c, Locale l) {
                return v instanceof Map || v instanceof List ? StubServer.toJson(v) : v.toString();
            }
            public Object parseValue(Object v, GraphQLContext c, Locale l) {
                try {
                    return parse.apply(v);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException(name + ": " + e.getMessage());
                }
            }
            public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                if (!(v instanceof StringValue s)) throw new CoercingParseLiteralException(name + " must be a string");
                return parseValue(s.getValue(), c, l);
            }
        }).build();
    }

    private static Object dateTime(Object v) {
        String s = v.toString();
        try {
            OffsetDateTime.parse(s);
        } catch (RuntimeException e) {
            LocalDate.parse(s);
        }
        return s;
    }

    private static Object jsonObject(Object v) { return v instanceof Map ? v : StubServer.parseJson(v.toString()); }

    private static Object email(Object v) {
        if (!v.toString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new IllegalArgumentException("not an email address");
        return v.toString().trim().toLowerCase();
    }

    // ---- the document check: java ... GraphqlHandler [app package folder]

    /**
     * Validates the document each operation class sends (QUERY_DOCUMENT, its newlines dropped as
     * apollo-runtime 0.4.4 does) and every FRAGMENT_DEFINITION against the schema.
     */
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "src/main/java/com/torrarel/torrarel");
        GraphQLSchema schema = UnExecutableSchemaGenerator.makeUnExecutableSchema(new SchemaParser().parse(Files.readString(SCHEMA)));
        Map<String, Map<String, String>> classes = new TreeMap<>();
        try (Stream<Path> files = Stream.concat(Files.list(dir), Files.list(dir.resolve("fragment")))) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).toList())
                classes.put(f.getFileName().toString().replace(".java", ""), javaStrings(Files.readString(f)));
        }
        int bad = 0;
        List<String> fragments = new ArrayList<>();
        for (var c : classes.entrySet()) {
            String doc = c.getValue().get("QUERY_DOCUMENT") != null ? eval(c.getValue().get("QUERY_DOCUMENT"), c.getValue(), classes)
                    : c.getValue().get("OPERATION_DEFINITION") != null ? eval(c.getValue().get("OPERATION_DEFINITION"), c.getValue(), classes) : null;
            if (c.getValue().get("FRAGMENT_DEFINITION") != null) fragments.add(eval(c.getValue().get("FRAGMENT_DEFINITION"), c.getValue(), classes));
            if (doc != null) bad += report(c.getKey(), schema, doc.replaceAll("\n", ""), k -> true);
        }
        bad += report("fragment/*.java FRAGMENT_DEFINITIONs", schema, String.join("\n", fragments), k -> !k.getSimpleName().equals("NoUnusedFragments"));
        System.out.println(bad == 0 ? "all documents valid" : bad + " validation errors");
        if (bad > 0) System.exit(1);
    }

    private static int report(String name, GraphQLSchema schema, String doc, java.util.function.Predicate<Class<?>> rules) {
        List<ValidationError> errors;
        try {
            errors = ParseAndValidate.validate(schema, Parser.parse(doc), rules);
        } catch (RuntimeException e) {
            System.out.println("FAIL " + name + ": " + e.getMessage());
            return 1;
        }
        System.out.println((errors.isEmpty() ? "ok   " : "FAIL ") + name);
        errors.forEach(e -> System.out.println("     " + e.getMessage()));
        return errors.size();
    }

    /** Each "String NAME = expression;" constant of a Java file, its expression unparsed. */
    private static Map<String, String> javaStrings(String src) {
        Map<String, String> out = new HashMap<>();
        var m = java.util.regex.Pattern.compile("String\\s+([A-Z_]+)\\s*=").matcher(src);
        while (m.find()) {
            int i = m.end();
            boolean inString = false;
            for (; i < src.length() && (inString || src.charAt(i) != ';'); i++) {
                if (src.charAt(i) == '\\') i++;
                else if (src.charAt(i) == '"') inString = !inString;
            }
            out.put(m.group(1), src.substring(m.end(), i));
        }
        return out;
    }

    /** Evaluates a concatenation of string literals, NAMEs of this class and Class.NAMEs. */
    private static String eval(String expr, Map<String, String> own, Map<String, Map<String, String>> classes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < expr.length(); ) {
            char ch = expr.charAt(i);
            if (ch == '"') {
                for (i++; expr.charAt(i) != '"'; i++) {
                    char c = expr.charAt(i);
                    if (c == '\\') {
                        char e = expr.charAt(++i);
                        out.append(switch (e) { case 'n' -> '\n'; case 't' -> '\t'; default -> e; });
                    } else out.append(c);
                }
                i++;
            } else if (Character.isJavaIdentifierStart(ch)) {
                int start = i;
                while (i < expr.length() && (Character.isJavaIdentifierPart(expr.charAt(i)) || expr.charAt(i) == '.')) i++;
                String[] name = expr.substring(start, i).split("\\.");
                Map<String, String> where = name.length == 1 ? own : classes.get(name[name.length - 2]);
                String value = where == null ? null : where.get(name[name.length - 1]);
                if (value == null) throw new IllegalArgumentException("cannot resolve " + expr.substring(start, i));
                out.append(eval(value, where, classes));
            } else i++;
        }
        return out.toString();
    }
}
