/*
 * Lets a render state store and later return an entity id as an int.
 */
package BraviRix.armortrimvisual1_21_11;

public interface EntityIdAccessor {
    int armortrimvisual$getEntityId();
    void armortrimvisual$setEntityId(int id);
}
