// Stand-in for the hosting platform: an entity's type; its "parent" field is the tree's parent.
package kd.bos.entity;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.ParentBasedataProp;

public class MainEntityType {

    public DynamicProperty getProperty(String name) {
        return "parent".equals(name) ? new ParentBasedataProp(".") : new DynamicProperty();
    }
}
