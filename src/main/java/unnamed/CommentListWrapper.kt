/*
 * Delegates list operations to the given list and subscriptions to a new subscribable.
 */
package unnamed

class CommentListWrapper(list: MutableList<SettingsGroup>) :
    MutableList<SettingsGroup> by list,
    Subscribable by SubscriptionFactory.create() {
}
