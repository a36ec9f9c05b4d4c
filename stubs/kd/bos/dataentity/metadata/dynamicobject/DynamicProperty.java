// Stand-in for the hosting platform: a field of an entity.
package kd.bos.dataentity.metadata.dynamicobject;

public class DynamicProperty {
}
