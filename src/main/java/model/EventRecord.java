/*
 * Plain mutable holder: each column is a private field behind a getter and setter that store and
 * return the value unchanged, with no checks.
 */
package model;

/**
 * Row of the event queue (17 columns), written by EventDao: id, then columns 2-17 in the order EventInsertAdapter
 * binds them.
 */
public final class EventRecord {
    /**
     * id is a public field with no accessor, and it is 0 until something sets it.
     */
    public long id;
    /**
     * String columns stay null until their setter runs, so a row that was never filled carries
     * nulls in them.
     */
    private String column2;
    private String column3;
    private String column4;
    /**
     * column5 is the only long column after id; it starts at 0.
     */
    private long column5;
    private String column6;
    private String column7;
    private String column8;
    private String column9;
    private String column10;
    private String column11;
    private String column12;
    private String column13;
    private String column14;
    private String column15;
    /**
     * column16 is the only int column; it starts at 0.
     */
    private int column16;
    private String column17;

    /**
     * Accessors follow the column numbers, so column N is read by getColumnN and written by
     * setColumnN.
     */
    public final String getColumn2() {
        return column2;
    }

    /**
     * Setters store the given value as is, null included.
     */
    public final void setColumn2(String value) {
        column2 = value;
    }

    public final String getColumn3() {
        return column3;
    }

    public final void setColumn3(String value) {
        column3 = value;
    }

    public final String getColumn4() {
        return column4;
    }

    public final void setColumn4(String value) {
        column4 = value;
    }

    public final long getColumn5() {
        return column5;
    }

    public final void setColumn5(long value) {
        column5 = value;
    }

    public final String getColumn6() {
        return column6;
    }

    public final void setColumn6(String value) {
        column6 = value;
    }

    public final String getColumn7() {
        return column7;
    }

    public final void setColumn7(String value) {
        column7 = value;
    }

    public final String getColumn8() {
        return column8;
    }

    public final void setColumn8(String value) {
        column8 = value;
    }

    public final String getColumn9() {
        return column9;
    }

    public final void setColumn9(String value) {
        column9 = value;
    }

    public final String getColumn10() {
        return column10;
    }

    public final void setColumn10(String value) {
        column10 = value;
    }

    public final String getColumn11() {
        return column11;
    }

    public final void setColumn11(String value) {
        column11 = value;
    }

    public final String getColumn12() {
        return column12;
    }

    public final void setColumn12(String value) {
        column12 = value;
    }

    public final String getColumn13() {
        return column13;
    }

    public final void setColumn13(String value) {
        column13 = value;
    }

    public final String getColumn14() {
        return column14;
    }

    public final void setColumn14(String value) {
        column14 = value;
    }

    public final String getColumn15() {
        return column15;
    }

    public final void setColumn15(String value) {
        column15 = value;
    }

    public final int getColumn16() {
        return column16;
    }

    public final void setColumn16(int value) {
        column16 = value;
    }

    public final String getColumn17() {
        return column17;
    }

    public final void setColumn17(String value) {
        column17 = value;
    }
}
