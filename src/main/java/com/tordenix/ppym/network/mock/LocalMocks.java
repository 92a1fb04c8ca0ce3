/*
 * Keeps, per path, a class and an optional type argument, and turns them into a JSON response by
 * walking the type reflectively. mockType dispatches on the kind of Type, mockObject walks a class
 * and its superclasses field by field, and mockList repeats one element. Type variables are
 * carried down in a bindings map, so Response<Foo> fills its T fields as Foo. Simple types without
 * @MockValue, unbound variables and anything past MAX_DEPTH come out as JSON null and are then
 * left out.
 */
package com.tordenix.ppym.network.mock;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Local answers for @LocalMock paths. The body is the JSON of the method's return type, e.g.
 * Response&lt;Foo&gt;, whose fields take their @MockValue; bean fields are filled the same way, and
 * a list holds LIST_SIZE such elements.
 */
public class LocalMocks {

    /**
     * Media type of every body this class produces.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    /**
     * The list holds copies of a single mocked element, so all of them are identical.
     */
    private static final int LIST_SIZE = 3;

    /**
     * Deep enough for the beans, and a stop for beans that contain themselves.
     */
    private static final int MAX_DEPTH = 6;

    /**
     * Keyed by path; adding a path again replaces its class and type argument.
     */
    private final Map<String, Class<?>> classes = new HashMap<>();

    /**
     * May hold null for a path, in which case the class's type variables stay unbound.
     */
    private final Map<String, Type> typeParameters = new HashMap<>();

    public void add(String path, Class<?> clazz, Type typeParameter) {
        if (clazz == null) {
            return;
        }
        classes.put(path, clazz);
        typeParameters.put(path, typeParameter);
    }

    public boolean contains(String path) {
        return classes.containsKey(path);
    }

    /**
     * Unknown paths throw, so callers check contains first. Only the first type variable is bound:
     * for Response<T> with type argument Foo, T maps to Foo, while a second variable of the class
     * stays unbound and its fields are left out.
     */
    public ResponseBody response(String path) {
        Class<?> clazz = classes.get(path);
        if (clazz == null) {
            throw new IllegalArgumentException("no local mock for " + path);
        }
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Type typeParameter = typeParameters.get(path);
        TypeVariable<?>[] variables = clazz.getTypeParameters();
        if (typeParameter != null && variables.length > 0) {
            bindings.put(variables[0], typeParameter);
        }
        // For a simple class, such as String, the body is the JSON literal null.
        JsonElement json = mockType(clazz, bindings, 0);
        return ResponseBody.create(JSON, json.toString());
    }

    private JsonElement mockType(Type type, Map<TypeVariable<?>, Type> bindings, int depth) {
        // Depth rises by one per field and per list element, so a bean that contains itself stops
        // after six levels with null, which mockObject then omits.
        if (depth > MAX_DEPTH) {
            return JsonNull.INSTANCE;
        }
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            // The bound is mocked with empty bindings, so a variable bound to another variable
            // gives null.
            return bound == null ? JsonNull.INSTANCE : mockType(bound, Collections.emptyMap(), depth);
        }
        if (type instanceof WildcardType) {
            // ? extends Foo gives Foo; a bare ? has the upper bound Object, which isSimple treats
            // as simple, so it gives null.
            return mockType(((WildcardType) type).getUpperBounds()[0], bindings, depth);
        }
        if (type instanceof GenericArrayType) {
            return mockList(((GenericArrayType) type).getGenericComponentType(), bindings, depth);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterizedType.getRawType();
            Type[] arguments = parameterizedType.getActualTypeArguments();
            // List<Foo> gives LIST_SIZE Foo objects; any parameterized map gives an empty object
            // whatever its arguments.
            if (Collection.class.isAssignableFrom(raw)) {
                return mockList(arguments[0], bindings, depth);
            }
            if (Map.class.isAssignableFrom(raw)) {
                return new JsonObject();
            }
            // The raw class's variables are bound to the arguments, resolved against the outer
            // bindings, so a field Wrapper<T> inside Response<Foo> binds Wrapper's variable to
            // Foo.
            Map<TypeVariable<?>, Type> rawBindings = new HashMap<>();
            TypeVariable<?>[] variables = raw.getTypeParameters();
            for (int i = 0; i < variables.length && i < arguments.length; i++) {
                rawBindings.put(variables[i], resolve(arguments[i], bindings));
            }
            return mockObject(raw, rawBindings, depth);
        }
        if (type instanceof Class) {
            Class<?> clazz = (Class<?>) type;
            // Fields of these types are filled only through @MockValue; otherwise they return null
            // and are omitted.
            if (isSimple(clazz)) {
                return JsonNull.INSTANCE;
            }
            if (clazz.isArray()) {
                return mockList(clazz.getComponentType(), bindings, depth);
            }
            if (Collection.class.isAssignableFrom(clazz)) {
                // A raw collection has no element type, so it stays an empty array; maps,
                // interfaces and abstract classes get an empty object.
                return new JsonArray();
            }
            if (Map.class.isAssignableFrom(clazz) || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
                return new JsonObject();
            }
            return mockObject(clazz, bindings, depth);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement mockList(Type elementType, Map<TypeVariable<?>, Type> bindings, int depth) {
        JsonArray array = new JsonArray();
        JsonElement element = mockType(elementType, bindings, depth + 1);
        // A null element yields an empty array rather than a list of nulls.
        if (!element.isJsonNull()) {
            for (int i = 0; i < LIST_SIZE; i++) {
                // deepCopy gives each slot its own tree instead of the same object repeated.
                array.add(element.deepCopy());
            }
        }
        return array;
    }

    private JsonElement mockObject(Class<?> clazz, Map<TypeVariable<?>, Type> bindings, int depth) {
        JsonObject object = new JsonObject();
        Class<?> current = clazz;
        Map<TypeVariable<?>, Type> currentBindings = bindings;
        // Walks from the class up to Object; subclass fields come first, and the has(name) check
        // lets a subclass field hide a superclass field with the same JSON name.
        while (current != null && current != Object.class) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields are skipped, as Gson skips static and
                // transient ones by default.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                String name = jsonName(field);
                if (object.has(name)) {
                    continue;
                }
                MockValue mockValue = field.getAnnotation(MockValue.class);
                if (mockValue != null) {
                    object.add(name, value(mockValue));
                } else {
                    // Null children are not added, so such fields are absent from the JSON.
                    JsonElement child = mockType(field.getGenericType(), currentBindings, depth + 1);
                    if (!child.isJsonNull()) {
                        object.add(name, child);
                    }
                }
            }
            // For Foo extends Base<Bar>, Base's variable is bound to Bar, and resolving through
            // the current bindings lets Foo<T> extends Base<T> pass T's binding up; a
            // non-parameterized superclass gets no bindings.
            Type superType = current.getGenericSuperclass();
            Map<TypeVariable<?>, Type> superBindings = new HashMap<>();
            if (superType instanceof ParameterizedType) {
                Class<?> superClass = current.getSuperclass();
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] variables = superClass.getTypeParameters();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    superBindings.put(variables[i], resolve(arguments[i], currentBindings));
                }
            }
            current = current.getSuperclass();
            currentBindings = superBindings;
        }
        return object;
    }

    /**
     * Resolves one level only; a variable with no binding comes back unchanged and later mocks as
     * null.
     */
    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound != null ? bound : type;
        }
        return type;
    }

    /**
     * Any Boolean text other than "true" (case ignored) gives false; numbers keep their text, e.g.
     * "12.50" is written as 12.50, and text that is not a number throws NumberFormatException.
     */
    private static JsonElement value(MockValue mockValue) {
        String value = mockValue.value();
        switch (mockValue.valueType()) {
            case Boolean:
                return new JsonPrimitive(java.lang.Boolean.parseBoolean(value));
            case Integer:
            case Long:
            case Double:
                return new JsonPrimitive(new BigDecimal(value));
            default:
                return new JsonPrimitive(value);
        }
    }

    /**
     * Only SerializedName's main value is used; its alternate names are ignored.
     */
    private static String jsonName(Field field) {
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        return serializedName != null ? serializedName.value() : field.getName();
    }

    /**
     * Any java.* class other than collections and maps counts as simple, e.g. Date and Object, so
     * it mocks as null.
     */
    private static boolean isSimple(Class<?> clazz) {
        return clazz.isPrimitive()
                || clazz.isEnum()
                || clazz == java.lang.String.class
                || clazz == java.lang.Boolean.class
                || clazz == Character.class
                || Number.class.isAssignableFrom(clazz)
                || clazz.getName().startsWith("java.") && !Collection.class.isAssignableFrom(clazz) && !Map.class.isAssignableFrom(clazz);
    }
}
