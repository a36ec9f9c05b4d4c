/*
 * Checks a constant's name and value, then its alias under the English and Simplified Chinese
 * default locales. The default locale is saved first and restored in finally, so later tests keep
 * the JVM's setting.
 */
package kd.bd.sbd.utils.pdm.mftbom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class StatusEnumTest {

    @Test
    void nameValueAndAliasInTheCurrentLanguage() {
        Locale before = Locale.getDefault();
        try {
            assertEquals("AUDITED", StatusEnum.AUDITED.getName());
            assertEquals("B", StatusEnum.SUBMITED.getValue());
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("Audited", StatusEnum.AUDITED.getAlias());
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("审核", StatusEnum.AUDITED.getAlias());
        } finally {
            Locale.setDefault(before);
        }
    }
}
