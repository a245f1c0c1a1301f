package unnamed

/** The user's picture row of the profile: [avatar] is the picture shown (EmptyImageSource for none). */
interface AvatarAware {
    var avatar: Image
}
