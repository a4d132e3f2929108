/*
 * Holds one counter value keyed by an identifier type string; incCounter changes only the
 * in-memory value.
 */
package edu.valdezo.doit.engage.ctdemo.common.db;

/**
 * One counter row per identifier type.
 */
public class IdentifiersBean {
    private Long id;
    private String identifier_type;
    private int counter;

    public Long getId() {
        return id;
    }

    /**
     * The setter is private, so only reflective access, such as a mapping layer, can assign the
     * id.
     */
    private void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier_type() {
        return identifier_type;
    }

    public void setIdentifier_type(String identifier_type) {
        this.identifier_type = identifier_type;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * The increment is unchecked: Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE without
     * error.
     */
    public void incCounter() {
        counter++;
    }
}
