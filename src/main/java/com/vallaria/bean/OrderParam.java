/*
 * Pairs the game's PayParam with the id the server assigns to the order.
 */
package com.vallaria.bean;

/**
 * A payment and the order id that the SDK server gave it.
 */
public class OrderParam {
    
    private PayParam payParam;
    /**
     * Stays null until RequestController.pay's answer sets it from the server's "orderId" field.
     */
    private String orderId;
    
    public OrderParam(PayParam payParam) {
        this.payParam = payParam;
    }
    
    public PayParam getPayParam() {
        return payParam;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
