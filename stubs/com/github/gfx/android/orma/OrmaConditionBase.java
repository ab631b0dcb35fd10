// Stand-in for the ORM's runtime (served by no registry reached here): the WHERE conditions and
// ORDER BY terms shared by Relation, Selector, Updater and Deleter. Values are bound as parameters.
package com.github.gfx.android.orma;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {
    protected final OrmaConnection conn;
    private final List<String> conditions = new ArrayList<>();
    private final List<String> bindArgs = new ArrayList<>();
    private final List<String> orderingTerms = new ArrayList<>();

    public OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    public OrmaConditionBase(OrmaConditionBase<Model, ?> that) {
        this(that.conn);
        conditions.addAll(that.conditions);
        bindArgs.addAll(that.bindArgs);
        orderingTerms.addAll(that.orderingTerms);
    }

    public abstract Schema<Model> getSchema();

    /**
     * Adds "column operator ?" with one placeholder per value, e.g. where(c, "=", 1L); an operator
     * such as " IS NULL" takes no value.
     */
    protected C where(ColumnDef<Model, ?> column, String operator, Object... values) {
        StringBuilder condition = new StringBuilder(column.getQualifiedName()).append(operator);
        for (Object value : values) {
            condition.append(" ?");
            bindArgs.add(String.valueOf(value));
        }
        conditions.add(condition.toString());
        return (C) this;
    }

    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        List<String> placeholders = new ArrayList<>();
        for (Object value : values) {
            placeholders.add("?");
            bindArgs.add(String.valueOf(value));
        }
        conditions.add(column.getQualifiedName() + (not ? " NOT IN (" : " IN (") + TextUtils.join(", ", placeholders) + ")");
        return (C) this;
    }

    protected C whereBetween(ColumnDef<Model, ?> column, Object a, Object b) {
        conditions.add(column.getQualifiedName() + " BETWEEN ? AND ?");
        bindArgs.add(String.valueOf(a));
        bindArgs.add(String.valueOf(b));
        return (C) this;
    }

    protected C orderBy(String orderingTerm) {
        orderingTerms.add(orderingTerm);
        return (C) this;
    }

    /**
     * The conditions joined by AND, or null when there are none.
     */
    protected String getWhereClause() {
        return conditions.isEmpty() ? null : TextUtils.join(" AND ", conditions);
    }

    protected String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }

    /**
     * SELECT of the given columns with these conditions and this order.
     */
    protected String buildQuery(String... columns) {
        StringBuilder sql = new StringBuilder("SELECT ").append(TextUtils.join(", ", columns))
                .append(" FROM ").append(getSchema().getSelectFromTableClause());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ").append(getWhereClause());
        }
        if (!orderingTerms.isEmpty()) {
            sql.append(" ORDER BY ").append(TextUtils.join(", ", orderingTerms));
        }
        return sql.toString();
    }
}
