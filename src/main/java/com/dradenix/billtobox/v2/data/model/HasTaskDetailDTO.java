package com.dradenix.billtobox.v2.data.model;

import androidx.annotation.NonNull;
public abstract interface HasTaskDetailDTO {
    
    @NonNull
    public abstract com.dradenix.billtobox.v2.data.model.TaskDetailDTO getTaskDetailDTO();
}
