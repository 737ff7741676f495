/*
 * Mutable holder for one commission slab. The bounds are ints, the percent flag is a boxed
 * Boolean, and the commission value is a String. Nothing checks the range or the value.
 */
package com.misaria.model;

/**
 * One commission slab: amount range and commission, in percent or rupees.
 */
public class Slab{

    /**
     * min and max default to 0 when never set, and nothing enforces that min is no greater than
     * max.
     */
    private int min;
    private int max;
    /**
     * ispercent is a boxed Boolean and may be null. Using it directly in a condition when null
     * throws NullPointerException on unboxing.
     */
    private Boolean ispercent;
    private String commission;

    public int getMin(){
        return min;
    }

    public void setMin(int min){
        this.min = min;
    }

    public int getMax(){
        return max;
    }

    public void setMax(int max){
        this.max = max;
    }

    public Boolean getIspercent(){
        return ispercent;
    }

    public void setIspercent(Boolean ispercent){
        this.ispercent = ispercent;
    }

    public String getCommission(){
        return commission;
    }

    public void setCommission(String commission){
        this.commission = commission;
    }
}
