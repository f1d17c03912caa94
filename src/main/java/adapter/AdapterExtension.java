package adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Marks an adapter that loads more rows at the end of its list (getLoadMoreModule()).
 */
public interface AdapterExtension extends LoadMoreModule {
}
