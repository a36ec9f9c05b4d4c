// Stand-in for the hosting platform: a field that refers to a group.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class GroupProp extends DynamicProperty {
}
