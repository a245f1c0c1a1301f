package unnamed

/**
 * A view holder that shows one item of type [T]; adapters call [bind] from onBindViewHolder.
 */
interface BindableHolder<T> {
    fun bind(item: T)
}
