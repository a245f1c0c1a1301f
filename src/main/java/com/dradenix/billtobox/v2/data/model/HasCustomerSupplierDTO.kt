package com.dradenix.billtobox.v2.data.model

/** A row that carries the customer or supplier it shows. */
interface HasCustomerSupplierDTO {
    val customerSupplierDTO: CustomerSupplierDTO
}
