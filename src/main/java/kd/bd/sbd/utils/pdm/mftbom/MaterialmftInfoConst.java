/*
 * Holds the field key for the flag that makes BOM auxiliary properties mandatory.
 */
package kd.bd.sbd.utils.pdm.mftbom;

public class MaterialmftInfoConst {

    public MaterialmftInfoConst() {
    }
    public static final String PROP_ISBOMPAUXPMUST = "isbompauxattmust";//BOM辅助属性必录
}
