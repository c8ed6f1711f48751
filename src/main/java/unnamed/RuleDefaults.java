/*
 * ruleLine repeats H ten times; doubleRule joins two ruleLines with a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class RuleDefaults {
    public static final String ruleLine = StringsKt.repeat("H", 10);
    public static final String doubleRule = RuleDefaults.ruleLine + "\n" + RuleDefaults.ruleLine;
}
