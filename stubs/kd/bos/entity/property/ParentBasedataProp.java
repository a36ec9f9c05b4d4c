// Stand-in for the hosting platform: a tree's parent field, with the delimiter of its long numbers.
package kd.bos.entity.property;

public class ParentBasedataProp extends GroupProp {
    private final String longNumberDLM;

    public ParentBasedataProp(String longNumberDLM) {
        this.longNumberDLM = longNumberDLM;
    }

    public String getLongNumberDLM() {
        return longNumberDLM;
    }
}
