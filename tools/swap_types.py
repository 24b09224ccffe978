#!/usr/bin/env python3
"""Swap two resource type ids of package 0x7f in an aapt-built APK (resources.arsc and every
binary XML), e.g. 1<->4 so aapt v1's mandatory 'attr = type 1' becomes attr = 0x04, anim = 0x01
as in R classes made by aapt2. Also rewrites hex ids in generated R.java / R.txt files (in place).
usage: swap_types.py in.apk out.apk A B [R.java|R.txt ...]
"""
import struct,sys,zipfile
PKG=0x7f
A,B=int(sys.argv[3],0),int(sys.argv[4],0)
def sw(v):
    if v>>24!=PKG: return v
    t=(v>>16)&0xff
    if t==A: return (v&0xff00ffff)|(B<<16)
    if t==B: return (v&0xff00ffff)|(A<<16)
    return v
REFTYPES={0x01,0x02,0x07,0x08}   # reference, attribute, dynamic reference, dynamic attribute
stats={'values':0,'bagkeys':0,'parents':0,'xmlmap':0,'xmlattr':0,'chunks':0}
def fix_value(buf,off):           # Res_value at off: size u16, res0 u8, dataType u8, data u32
    dt=buf[off+3]
    if dt in REFTYPES:
        v=struct.unpack_from('<I',buf,off+4)[0]; n=sw(v)
        if n!=v: struct.pack_into('<I',buf,off+4,n); stats['values']+=1
def do_type(buf,off):
    hsz,size=struct.unpack_from('<HI',buf,off+2)
    tid,flags=buf[off+8],buf[off+9]
    if tid in (A,B): buf[off+8]=B if tid==A else A; stats['chunks']+=1
    count,estart=struct.unpack_from('<II',buf,off+12)
    sparse=flags&0x01
    for i in range(count):
        if sparse:
            idx,o16=struct.unpack_from('<HH',buf,off+hsz+4*i); eo=o16*4
        else:
            eo=struct.unpack_from('<I',buf,off+hsz+4*i)[0]
            if eo==0xffffffff: continue
        e=off+estart+eo
        esize,eflags=struct.unpack_from('<HH',buf,e)
        if eflags&0x0008: raise SystemExit('compact entries not supported')
        if eflags&0x0001:
            parent=struct.unpack_from('<I',buf,e+8)[0]; n=sw(parent)
            if n!=parent: struct.pack_into('<I',buf,e+8,n); stats['parents']+=1
            cnt=struct.unpack_from('<I',buf,e+12)[0]
            m=e+esize; maps=[]
            for j in range(cnt):
                name=struct.unpack_from('<I',buf,m+12*j)[0]; nn=sw(name)
                if nn!=name: struct.pack_into('<I',buf,m+12*j,nn); stats['bagkeys']+=1
                fix_value(buf,m+12*j+4)
                maps.append(bytes(buf[m+12*j:m+12*j+12]))
            # keep bag keys sorted by id (runtime merges/bsearches them)
            maps.sort(key=lambda b: struct.unpack_from('<I',b,0)[0])
            buf[m:m+12*cnt]=b''.join(maps)
        else:
            fix_value(buf,e+esize)
def do_strpool_swap(buf,off):
    hsz=struct.unpack_from('<H',buf,off+2)[0]
    cnt,scnt,flags=struct.unpack_from('<III',buf,off+8)
    if flags&1: struct.pack_into('<I',buf,off+16,flags&~1)
    o=off+hsz; a,b=o+4*(A-1),o+4*(B-1)
    va,vb=buf[a:a+4],buf[b:b+4]; buf[a:a+4]=vb; buf[b:b+4]=va
def do_arsc(buf):
    hsz,size=struct.unpack_from('<HI',buf,2)
    off=hsz
    while off<size:
        ctype,chsz,csz=struct.unpack_from('<HHI',buf,off)
        if ctype==0x0200:
            pid=struct.unpack_from('<I',buf,off+8)[0]
            if pid==PKG:
                typeStrings=struct.unpack_from('<I',buf,off+8+4+256)[0]
                do_strpool_swap(buf,off+typeStrings)
                p=off+chsz
                while p<off+csz:
                    t,h,s=struct.unpack_from('<HHI',buf,p)
                    if t==0x0202:
                        if buf[p+8] in (A,B): buf[p+8]=B if buf[p+8]==A else A; stats['chunks']+=1
                    elif t==0x0201: do_type(buf,p)
                    p+=s
        off+=csz
def do_xml(buf):
    hsz,size=struct.unpack_from('<HI',buf,2)
    off=hsz
    while off<size:
        ctype,chsz,csz=struct.unpack_from('<HHI',buf,off)
        if ctype==0x0180:
            for q in range(off+chsz,off+csz,4):
                v=struct.unpack_from('<I',buf,q)[0]; n=sw(v)
                if n!=v: struct.pack_into('<I',buf,q,n); stats['xmlmap']+=1
        elif ctype==0x0102:
            ext=off+chsz
            astart,asize,acount=struct.unpack_from('<HHH',buf,ext+8)
            for i in range(acount):
                before=stats['values']; fix_value(buf,ext+astart+i*asize+12)
                if stats['values']>before: stats['xmlattr']+=1
        elif ctype==0x0104:
            fix_value(buf,off+chsz+4)
        off+=csz
zin=zipfile.ZipFile(sys.argv[1]); zout=zipfile.ZipFile(sys.argv[2],'w')
for info in zin.infolist():
    data=bytearray(zin.read(info))
    if info.filename=='resources.arsc': do_arsc(data)
    elif info.filename.endswith('.xml') and len(data)>=8 and struct.unpack_from('<H',data,0)[0]==0x0003: do_xml(data)
    zout.writestr(info,bytes(data))
zout.close()
import re
for rj in sys.argv[5:]:
    s=open(rj).read()
    s=re.sub(r'0x7f([0-9a-f]{2})([0-9a-f]{4})',lambda m:'0x%08x'%sw(int(m.group(0),16)),s)
    open(rj,'w').write(s)
print('swapped type ids',A,'<->',B,stats)
