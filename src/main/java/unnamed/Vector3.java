package unnamed;

/** Represents a 3-dimensional mathematical vector. */
public final class Vector3 {
    /**	The x-component of the vector. */
    public float x;

    /**	The y-component of the vector. */
    public float y;

    /**	The z-component of the vector. */
    public float z;

    /** The zero vector with coordinates {X=0,Y=0,Z=0}. */
    public static final Vector3 ZERO = new Vector3(0f, 0f, 0f);

    /** The unit vector with coordinates {X=1,Y=0,Z=0}. */
    public static final Vector3 UNIT_X = new Vector3(1f, 0f, 0f);

    /** The unit vector with coordinates {X=0,Y=1,Z=0}. */
    public static final Vector3 UNIT_Y = new Vector3(0f, 1f, 0f);

    /** The unit vector with coordinates {X=0,Y=0,Z=1}. */
    public static final Vector3 UNIT_Z = new Vector3(0f, 0f, 1f);

    /** Creates a zero vector. */
    public Vector3() {
    }

    /** Creates a vector with the given coordinates. */
    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    /** Creates a new vector from the coordinates given by array. */
    public Vector3(float[] array) {
        set(array[0], array[1], array[2]);
    }

    /** Creates a new vector from an existing vector. */
    public Vector3(Vector3 vector) {
        // Components are copied, so later changes to the source do not affect this vector.
        copyFrom(vector);
    }

    /** Sets the components to the given values. */
    public final void set(float x, float y, float z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Copies the values from the other to this. */
    public final void copyFrom(Vector3 other){
        x = other.x;
        y = other.y;
        z = other.z;
    }

    /** Subtracts the other vector from this. */
    public final void subtract(Vector3 other) {
        x -= other.x;
        y -= other.y;
        z -= other.z;
    }

    /** Subtracts a scaled other vector from this one. */
    public final void subtractScaled(Vector3 other, float s){
        // Example: (5, 5, 5) minus (1, 2, 3) scaled by 2 gives (3, 1, -1).
        x -= other.x * s;
        y -= other.y * s;
        z -= other.z * s;
    }

    /** Adds the given components to the current vector. */
    public final void add(float x, float y, float z){
        this.x += x;
        this.y += y;
        this.z += z;
    }

    /** Adds the given Vector to the current vector. */
    public final void addVector(Vector3 vector){
        x += vector.x;
        y += vector.y;
        z += vector.z;
    }

    /** Returns the cross product of this vector and the other as a new vector. */
    public final Vector3 cross(Vector3 other){
        // Operand order matters: a.cross(b) is the negation of b.cross(a). UNIT_X.cross(UNIT_Y)
        // gives (0, 0, 1).
        return new Vector3(
                y * other.z - z * other.y,
                z * other.x - x * other.z,
                x * other.y - y * other.x
        );
    }

    /** Gets the squared distance of this vector to the given vector. */
    public final float distanceSquared(Vector3 other){
        float dx = x - other.x;
        float dy = y - other.y;
        float dz = z - other.z;
        // No square root is taken, so compare against a squared limit. For example, (1, 2, 2)
        // against ZERO gives 9, which is distance 3.
        return dx * dx + dy * dy + dz * dz;
    }

    /** Divides the current vector by the given scalar; a zero scalar leaves it unchanged. */
    public final void divide(float scalar) {
        // The comparison is exact, so a tiny nonzero scalar still divides and can give very large
        // components.
        if(scalar != 0.0f) {
            x /= scalar;
            y /= scalar;
            z /= scalar;
        }
    }

    /** Computes the scalar product of this vector with another vector. */
    public final float dot(Vector3 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    /** Gets the length of this vector. */
    public final float length() {
        return (float)Math.sqrt(lengthSquared());
    }

    /** Gets the length ^ 2 of this vector. */
    public final float lengthSquared() {
        return x * x + y * y + z * z;
    }

    /** Scales the current vector by the given value. */
    final public void scale(float value){
        x *= value;
        y *= value;
        z *= value;
    }

    /** Multiplies the components of current vector by the given Vector. */
    public final void multiplyComponents(Vector3 other) {
        // This is component-wise, not a dot or cross product: (1, 2, 3) times (2, 2, 2) gives (2,
        // 4, 6).
        x *= other.x;
        y *= other.y;
        z *= other.z;
    }

    /** Normalises the vector and returns its previous length. A zero-length vector is left unchanged. */
    public final float normalize(){
        // Example: (3, 0, 4) becomes (0.6, 0, 0.8) and 5 is returned.
        float length = length();
        if(length != 0){
            x /= length;
            y /= length;
            z /= length;
        }
        return length;
    }

    /** Gets a value indicting whether this vector is pointing in the same direction as another vector. */
    public final boolean isSameDirection(Vector3 other){
        // The test is strictly positive, so perpendicular vectors and a zero vector never count as
        // the same direction.
        return dot(other) > 0f;
    }

    public final void setZero(){
        set(0f, 0f, 0f);
    }
}
