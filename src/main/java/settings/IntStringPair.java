/*
 * Immutable pair of an int and a String, with equality, hashing and a string form based on both
 * fields.
 */
package settings;


import kotlin.jvm.internal.Intrinsics;

import app.util.LocationShareUtils;

/**
 * 整数-字符串对
 */
public final class IntStringPair {
    
    /** 值 */
    public final int value;
    /** 标签 */
    public final String label;
    
    /**
     * 创建IntStringPair
     */
    public IntStringPair(int value, String label) {
        this.value = value;
        this.label = label;
    }
    
    /**
     * 比较两个IntStringPair是否相等
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntStringPair)) return false;
        
        IntStringPair other = (IntStringPair)obj;
        if (this.value != other.value) return false;
        // Intrinsics.areEqual compares labels null-safely, so two null labels count as equal.
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        
        return true;
    }
    
    /**
     * 计算哈希码
     */
    public final int hashCode() {
        // Mixes the same two fields that equals checks; for value 2 the result is the label's hash
        // plus 62.
        return label.hashCode() + value * 31;
    }
    
    /**
     * 转换为字符串
     */
    public final String toString() {
        // Places value and label between prefix strings from LocationShareUtils and ends with a
        // closing parenthesis.
        return new StringBuilder().append(LocationShareUtils.decodeKeyedBase64("")).append(value)
                .append(LocationShareUtils.decodeKeyedBase64("")).append(label).append(')').toString();
    }
}
