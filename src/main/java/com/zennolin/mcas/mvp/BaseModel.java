package com.zennolin.mcas.mvp;

import com.zennolin.mcas.integration.IRepositoryManager;

/**
 * A model reaches the server through the repository manager (Retrofit services and caches).
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
