package com.dradenix.billtobox.v2.data.model;



public abstract interface PaymentAccountDO {
}
