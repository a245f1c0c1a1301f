package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;


public abstract interface HasTaskDTO {
    
    @NonNull
    public abstract com.dradenix.billtobox.data.document.Task getTaskDTO();
}
