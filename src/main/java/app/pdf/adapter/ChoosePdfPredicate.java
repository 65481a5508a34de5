/*
 * Passes only non-null PDF entries marked chosen; null elements are dropped instead of throwing.
 */
package app.pdf.adapter;

import com.lorranix.pool.tools.entybean.EntityPdfInfo;

import java.util.function.Predicate;

/**
 * 选择pdf筛选器
 */
public final class ChoosePdfPredicate implements Predicate<EntityPdfInfo> {
    @Override
    public boolean test(EntityPdfInfo entityPdfInfo) {
        return entityPdfInfo != null && entityPdfInfo.isChoose();
    }

}
