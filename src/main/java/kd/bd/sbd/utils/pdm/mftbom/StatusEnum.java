/*
 * Maps each document status to a one-letter code and a localized label, built in the constructor
 * from three arguments.
 */
package kd.bd.sbd.utils.pdm.mftbom;

/**
 * 状态枚举
 */
public enum StatusEnum {
    /**
     * Codes run A for saved, B for submitted and C for audited.
     */
    AUDITED("AUDITED", "C", new MultiLangEnumBridge("审核", "StatusEnum_0", "bd-mpdm-common")),
    SAVED("SAVED", "A", new MultiLangEnumBridge("暂存", "StatusEnum_1", "bd-mpdm-common")),
    SUBMITED("SUBMITED", "B", new MultiLangEnumBridge("提交", "StatusEnum_2", "bd-mpdm-common"));
    
    public final String name;
    public MultiLangEnumBridge bridge;
    public String value;
    
    private StatusEnum(String name, String value, MultiLangEnumBridge bridge) {
        this.name = name;
        this.value = value;
        this.bridge = bridge;
    }
    
    /**
     * The label text is loaded through the bridge on every call, not cached.
     */
    public String getAlias() {
        return this.bridge.loadKDString();
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getValue() {
        return this.value;
    }
}
