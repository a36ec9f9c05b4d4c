package kd.bd.sbd.utils.pdm.mftbom;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The text of an enum constant: the entry under the resource id in the project's resource bundle for the current
 * language, else the default text.
 */
public class MultiLangEnumBridge {
    private final String description;
    private final String resourceID;
    private final String systemType;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
        this.resourceID = resourceID;
        this.systemType = systemType;
    }

    public String loadKDString() {
        try {
            // systemType is the bundle's base name and resourceID the key. Only .properties
            // bundles are looked up.
            return ResourceBundle.getBundle(systemType, Locale.getDefault(),
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES))
                    .getString(resourceID);
        } catch (MissingResourceException e) {
            // A missing bundle or a missing key both land here, so a constant always has text.
            return description;
        }
    }
}
