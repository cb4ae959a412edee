/*
 * An immutable payment request built by the game; RequestController.pay sends each field under its
 * own name: productId, productName, price and cpOrderId.
 */
package com.vallaria.bean;

/**
 * What the game asks to be paid.
 */
public class PayParam {
    
    private String productId;
    private String productName;
    /**
     * 价格，单位分
     */
    private int price;
    /**
     * 游戏自己的订单号
     */
    private String cpOrderId;
    
    public PayParam(String productId, String productName, int price, String cpOrderId) {
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.cpOrderId = cpOrderId;
    }
    
    public String getProductId() {
        return productId;
    }
    
    public String getProductName() {
        return productName;
    }
    
    public int getPrice() {
        return price;
    }
    
    public String getCpOrderId() {
        return cpOrderId;
    }
}
