package unnamed;

public abstract class RuleDefaults {
    /**
     * ruleLine is ten copies of "H"; doubleRule stacks two of them on separate lines.
     */
    public static final String ruleLine = StringExtensions.repeat(10, "H");
    public static final String doubleRule = RuleDefaults.ruleLine + "\n" + RuleDefaults.ruleLine;
}
