package unnamed

/**
 * An image to show: a drawable resource, a URL or a loading indicator, told apart by the other
 * interfaces its implementations carry (Countable2, Tintable, HasUrl, ...).
 */
interface Image2
