/*
 * Combines file filters with OR: a file or name is accepted as soon as one held filter accepts it,
 * and it is rejected when none does or when the list is empty. The instance owns its list. The
 * list constructor and setFilters copy their input, while getFilters returns a read-only view that
 * still shows later additions and removals.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeFileFilter extends AbstractFileFilter implements FilterCollection, Serializable {
    public final List<IoFileFilter> filters;

    @Override
    public void setFilters(List<IoFileFilter> list) {
        // The final list is refilled in place; a null argument makes addAll throw after clear has
        // already emptied it.
        this.filters.clear();
        this.filters.addAll(list);
    }

    public CompositeFileFilter() {
        this.filters = new ArrayList();
    }

    public CompositeFileFilter(IoFileFilter filter, IoFileFilter otherFilter) {
        // Both filters must be non-null; otherwise nothing is stored and IllegalArgumentException
        // is thrown.
        if (filter == null || otherFilter == null) {
            throw new IllegalArgumentException("The filters must not be null");
        }
        this.filters = new ArrayList(2);
        addFilter(filter);
        addFilter(otherFilter);
    }

    public CompositeFileFilter(List<IoFileFilter> list) {
        // A null list gives an empty filter, which accepts nothing.
        if (list == null) {
            this.filters = new ArrayList();
        } else {
            this.filters = new ArrayList(list);
        }
    }

    @Override
    public boolean accept(File file) {
        // Filters are tried in list order and the first acceptance stops the loop, so later
        // filters are not called.
        for (IoFileFilter ioFileFilter : this.filters) {
            if (ioFileFilter.accept(file)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accept(File file, String str) {
        for (IoFileFilter ioFileFilter : this.filters) {
            if (ioFileFilter.accept(file, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeFilter(IoFileFilter ioFileFilter) {
        // Removes only the first equal entry and reports whether one was found.
        return this.filters.remove(ioFileFilter);
    }

    @Override
    public void addFilter(IoFileFilter ioFileFilter) {
        this.filters.add(ioFileFilter);
    }

    @Override
    public List<IoFileFilter> getFilters() {
        return Collections.unmodifiableList(this.filters);
    }

    @Override
    public String toString() {
        // Formats as the superclass text followed by the filters' strings, comma separated in
        // parentheses, for example two filters A and B give super(A,B); a null entry prints as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("(");
        List<IoFileFilter> list = this.filters;
        if (list != null) {
            for (int i = 0; i < this.filters.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                Object obj = this.filters.get(i);
                String str = "null";
                if (obj != null) {
                    str = obj.toString();
                }
                sb.append(str);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
