/*
 * Names the material form and the fields read from it (id, auxiliary-property switch and entry,
 * plan impact), so callers share one spelling of each key.
 */
package kd.bd.sbd.utils.pdm.mftbom;

public class MaterialConst {
    public MaterialConst() {
    }

    /**
     * Form key; the other constants are field keys.
     */
    public static final String PROP_MATERIAL_FORM = "bd_material"; //物料
    public static final String PROP_ID = "id";
    public static final String PROP_ISUSEAUXPTY  = "isuseauxpty"; //启用辅助属性
    public static final String PROP_AUXPTYENTRY  = "auxptyentry"; //辅助属性分录
    public static final String PROP_ISAFFECTPLAN="isaffectplan"; //影响计划

}
