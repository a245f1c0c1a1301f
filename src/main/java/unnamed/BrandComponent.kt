package unnamed

/**
 * An item of the brand (community) selection list that BrandRepo keeps; an item for a community
 * is also a CompanyHolder2 whose source is the CommunityModel.
 */
interface BrandComponent
