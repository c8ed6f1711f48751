package unnamed;

/** Calls a Function3 from Java, where the cast does not go by Kotlin's arity rule (the settings stand-ins). */
public final class FunctionCalls {
    public static Object invoke3(Object function, Object first, Object second, Object third) {
        return ((kotlin.jvm.functions.Function3) function).invoke(first, second, third);
    }

    private FunctionCalls() {}
}
