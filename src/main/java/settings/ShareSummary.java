/*
 * Immutable holder of two strings and an optional list of strings, compared and hashed by all
 * three fields.
 */
package settings;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import app.util.LocationShareUtils;

public final class ShareSummary {
    
    /**
     * 主要内容
     */
    public final String first;
    
    /**
     * 次要内容
     */
    public final String second;
    
    /**
     * 附加项目列表
     */
    public final List<String> items;
    
    /**
     * 构造方法
     * @param first 主要内容
     * @param second 次要内容
     * @param items 附加项目列表
     */
    public ShareSummary(String first, String second, List<String> items) {
        this.first = first;
        this.second = second;
        this.items = items;
    }
    
    /**
     * 比较两个ShareSummary是否相等
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ShareSummary)) {
            return false;
        } else {
            ShareSummary other = (ShareSummary)obj;
            String first = other.first;
            // Fields are compared in the order first, second, items, and the first mismatch
            // returns false without checking the rest.
            if (!Intrinsics.areEqual(this.first, first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, other.second)) {
                return false;
            } else {
                // List equality is element by element in order, and null matches only null.
                return Intrinsics.areEqual(this.items, other.items);
            }
        }
    }
    
    /**
     * 计算哈希码
     */
    public final int hashCode() {
        int hash = this.first.hashCode();
        // Uses a 31-multiplier fold: with first hashing to 1 and second to 2, this gives (2 + 31)
        // * 31 = 1023 before items is added.
        hash = (this.second.hashCode() + hash * 31) * 31;
        List<String> items = this.items;
        // A null items list adds 0, which fits equals treating two null lists as equal.
        return hash + (items == null ? 0 : items.hashCode());
    }
    
    /**
     * 转换为字符串
     */
    public final String toString() {
        return LocationShareUtils.decodeKeyedBase64("") + this.first + LocationShareUtils.decodeKeyedBase64("") + this.second + LocationShareUtils.decodeKeyedBase64("") + this.items + ")";
    }
}
